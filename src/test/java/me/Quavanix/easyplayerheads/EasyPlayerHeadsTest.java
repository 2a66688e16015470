/*
 * Drives the plugin's /head command through onCommand with stub senders, captures each reply from
 * standard output and checks the resulting inventories. Steve has null permissions, so every stub
 * permission check passes for him. Alex has an empty list, so every check fails for him. The
 * console is not a player. Each expected reply carries the stub's "[name] " prefix and a trailing
 * newline.
 */
package me.Quavanix.easyplayerheads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EasyPlayerHeadsTest {
    private static final String PREFIX = "§8[§3Heads§8] ";
    private static final String NOPERM = PREFIX + "§4No permission.\n";
    private static final String GIVEN = PREFIX + "§3You have been given Notch§3's head.\n";
    /**
     * Tail of a skull stack's stub toString after its amount: type, data value 3, display name and
     * owner, with the closing bracket from Arrays.toString.
     */
    private static final String HEADS = " SKULL_ITEM:3 name=§3Notch's head owner=Notch]";
    private final EasyPlayerHeads plugin = new EasyPlayerHeads();
    private final Player steve = new Player("Steve", null);
    private final CommandSender console = new CommandSender("console", null);
    private final Player alex = new Player("Alex", Arrays.asList());

    public EasyPlayerHeadsTest() {
        // Stored under the lower-case key that Bukkit.getPlayer looks up, so the argument "alex"
        // finds him; Steve is never registered.
        Bukkit.players.put("alex", alex);
    }

    /** Runs /head as the server does; checks its answer and what is sent. */
    private void assertSent(String sent, CommandSender sender, String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Stub senders print replies to System.out, so swapping in a UTF-8 buffer captures them;
        // decoding with UTF-8 again keeps the § signs intact.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        boolean handled = plugin.onCommand(sender, new Command("head"), "head", args);
        // Restored before asserting, so a failed assertion does not leave output redirected for
        // later tests.
        System.setOut(out);
        // Up to three arguments must count as handled; four or more must return false.
        assertEquals(args.length <= 3, handled);
        assertEquals(sent, bytes.toString("UTF-8"));
    }

    private static String inventory(Player player) {
        // Arrays.toString lists the 36 slots with empty ones as ", null"; dropping those leaves
        // "[5 SKULL_ITEM:3 ...]" when only the first slot is filled.
        return Arrays.toString(player.getInventory().getContents()).replace(", null", "");
    }

    @Test
    public void enableAndDisableLogNameAndVersion() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The StreamHandler buffers its output, so it is flushed before the log is read.
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        plugin.getLogger().addHandler(handler);
        plugin.onEnable();
        plugin.onDisable();
        handler.flush();
        // (?s) lets .* span the line breaks that SimpleFormatter writes, and the pattern requires
        // the enable message before the disable one.
        assertTrue(log.toString().matches("(?s).*EasyPlayerHeads Version 1.0 Has been Enabled.*EasyPlayerHeads Version 1.0 Has been Disabled.*"));
    }

    @Test
    public void headAloneAsksForArguments() throws Exception {
        assertSent("[Steve] " + PREFIX + "§3Not enough arguments. Try /head help \n", steve);
        assertSent("[console] Only players can do this!\n", console);
        assertSent("[Alex] " + NOPERM, alex);
    }

    @Test
    public void helpSendsConfigLines() throws Exception {
        assertSent("[Steve] §3/head help\n[Steve] §3/head <player> [quantity]\n[Steve] §3/head <owner> <quantity> <recipient>\n", steve, "help");
        assertSent("[Alex] " + NOPERM, alex, "help");
    }

    @Test
    public void headOfPlayerGivesOne() throws Exception {
        assertSent("[Steve] " + GIVEN, steve, "Notch");
        assertEquals("[1" + HEADS, inventory(steve));
        assertSent("[console] This command is only for players!\n", console, "Notch");
        assertSent("[Alex] " + NOPERM, alex, "Notch");
    }

    @Test
    public void quantityGivesThatMany() throws Exception {
        assertSent("[Steve] " + GIVEN, steve, "Notch", "5");
        assertEquals("[5" + HEADS, inventory(steve));
        assertSent("[console] Only players can do this!\n", console, "Notch", "5");
        assertSent("[Alex] " + NOPERM, alex, "Notch", "5");
        // A non-numeric quantity gives the usage error and no head.
        assertSent("[Steve] " + PREFIX + "§4Correct usage: /head <player> <quantity> Quantity MUST be a positive number!\n", steve, "Notch", "x");
    }

    @Test
    public void othersGiveTheRecipient() throws Exception {
        // The recipient's message is printed before the giver's confirmation, and the three heads
        // go to Alex's inventory.
        assertSent("[Alex] " + GIVEN + "[Steve] " + PREFIX + "§3You gave 3 Notch§3's head.\n", steve, "Notch", "3", "alex");
        assertEquals("[3" + HEADS, inventory(alex));
        assertSent("[Steve] " + PREFIX + "§cPlayer not found.\n", steve, "Notch", "3", "Nobody");
        assertSent("[Alex] " + NOPERM, alex, "Notch", "3", "Steve");
    }

    @Test
    public void moreThanThreeArgumentsAnswerFalse() throws Exception {
        assertSent("", steve, "a", "b", "c", "d");
    }
}
