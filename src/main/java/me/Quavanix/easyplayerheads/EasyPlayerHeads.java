/*
 * Gives player-head items through the /head command; onEnable and onDisable only log the name and
 * version from the plugin description. onCommand branches on the argument count. No arguments
 * points the sender to help. One argument shows the configured help list or gives one head of the
 * named player. Two give a chosen quantity to the sender, and three give it to another online
 * player. Replies read the Prefix and noperm strings from the plugin config and turn each & into
 * §, Minecraft's formatting character, so &3 in the config becomes the colour code §3.
 */
package me.Quavanix.easyplayerheads;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyPlayerHeads extends JavaPlugin {

    @Override
    public void onEnable(){
        PluginDescriptionFile pdfFile = this.getDescription();
        this.getLogger().info( pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has been Enabled." );
    }

    @Override
    public void onDisable(){
        PluginDescriptionFile pdfFile = this.getDescription();
        this.getLogger().info( pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has been Disabled." );
    }


    @Override
    public boolean onCommand(CommandSender Sender, Command cmd, String commandLabel, String[] args) {
            // Only handle the "/head" command
        if (cmd.getName().equalsIgnoreCase("head")) {
            // With no arguments, only a player holding eplayerheads.head is pointed to /head help;
            // a console sender with that permission is told the command is player-only.
            if (args.length == 0) {
                if (Sender.hasPermission("eplayerheads.head")) {
                    if (Sender instanceof Player) {
                        Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§") + "§3Not enough arguments. Try /head help ");
                    }else {
                        Sender.sendMessage("Only players can do this!");
                    }
                } else {
                    Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§")+getConfig().getString("noperm").replace("&","§"));
                }
            }
            // The length checks exclude each other, so at most one branch runs per call. In the
            // one-argument form the word help, in any letter case, is read as the help request
            // rather than as a player name.
            if (args.length == 1) {
                if(args[0].equalsIgnoreCase("help")){
                    if(Sender.hasPermission("eplayerheads.help")){
                        // Only String entries of the help list are sent, each with & turned into
                        // §; entries of any other type are skipped.
                        for (Object o : getConfig().getList("help")) {
                            if (o instanceof String) {
                                Sender.sendMessage(((String) o).replace("&", "§"));
                            }
                        }
                    }else{
                        Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§")+getConfig().getString("noperm").replace("&","§"));
                    }
                }else{
                    if (Sender.hasPermission("eplayerheads.head")) {
                        if (Sender instanceof Player) {
                            Player player = (Player) Sender;
                            // Data value 3 of the legacy skull item selects the player-head
                            // variant, which is why its meta can be cast to SkullMeta below.
                            ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                            ItemMeta meta = head.getItemMeta();
                            meta.setDisplayName("§3"+args[0]+"'s head");
                            head.setItemMeta(meta);
                            // The meta is read again after the display name was stored, so this
                            // SkullMeta already carries the name and setting the owner keeps both.
                            SkullMeta skull = (SkullMeta) head.getItemMeta();
                            skull.setOwner(args[0]);
                            head.setItemMeta(skull);
                            // addItem returns a map of items that did not fit; an empty map means
                            // the whole stack went in, and anything else is reported as a full
                            // inventory.
                            if (player.getInventory().addItem(new ItemStack(head)).isEmpty()) {
                                player.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§3You have been given "+args[0]+"§3's head.");
                            } else {
                                player.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§4Your inventory is full.");
                            }
                        }else {
                            Sender.sendMessage("This command is only for players!");
                        }
                    }else {
                        Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§")+getConfig().getString("noperm").replace("&","§"));
                    }
                }
            }
            if (args.length == 2){
                if(Sender.hasPermission("eplayerheads.head")){
                    if(Sender instanceof Player){
                        Player player = (Player)Sender;
                        // Quantity stays 0 only until parsing; any path that reaches the stack
                        // below has a value of at least one.
                        int quantity = 0;
                        try{
                            // A non-number or a number below one is rejected here; it ends with
                            // true so no usage text follows.
                            quantity = Integer.parseInt(args[1]);
                            if (quantity < 1) {
                                throw new NumberFormatException();
                            }
                        }catch (NumberFormatException ex){
                            Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§4Correct usage: /head <player> <quantity> Quantity MUST be a positive number!");
                            return true;
                        }
                        // For /head Steve 5 this builds one stack of five heads named §3Steve's
                        // head and owned by Steve.
                        ItemStack head = new ItemStack(Material.SKULL_ITEM,quantity, (short) 3);
                        ItemMeta meta = head.getItemMeta();
                        meta.setDisplayName("§3"+args[0]+"'s head");
                        head.setItemMeta(meta);
                        SkullMeta skull = (SkullMeta) head.getItemMeta();
                        skull.setOwner(args[0]);
                        head.setItemMeta(skull);
                        if (player.getInventory().addItem(new ItemStack(head)).isEmpty()) {
                            player.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§3You have been given "+args[0]+"§3's head.");
                        } else {
                            player.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§4Your inventory is full.");
                        }
                    }else {
                        Sender.sendMessage("Only players can do this!");
                    }
                }else {
                    Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§")+getConfig().getString("noperm").replace("&","§"));
                }

            }
            // Three arguments are read as head owner, quantity and receiver. This branch needs
            // eplayerheads.head.others and does not require the sender to be a player, so the
            // console can use it. The receiver is looked up among online players before the
            // quantity is parsed, so an unknown receiver is reported even when the quantity is
            // invalid.
            if (args.length == 3){
                if(Sender.hasPermission("eplayerheads.head.others")) {
                    Player target = Bukkit.getPlayer(args[2]);
                    if (target == null) {
                        Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§") + ChatColor.RED + "Player not found.");
                    } else {
                        int quantity = 0;
                        try{
                            quantity = Integer.parseInt(args[1]);
                            if (quantity < 1) {
                                throw new NumberFormatException();
                            }
                        }catch (NumberFormatException ex){
                            Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§4Correct usage: /head <player> <quantity> Quantity MUST be a positive number!");
                            return true;
                        }
                        ItemStack head = new ItemStack(Material.SKULL_ITEM,quantity, (short) 3);
                        ItemMeta meta = head.getItemMeta();
                        meta.setDisplayName("§3"+args[0]+"'s head");
                        head.setItemMeta(meta);
                        SkullMeta skull = (SkullMeta) head.getItemMeta();
                        skull.setOwner(args[0]);
                        head.setItemMeta(skull);
                        // For /head Steve 4 Alex, Alex is told he received Steve's head and the
                        // sender sees "You gave 4 Steve's head."
                        if (target.getInventory().addItem(new ItemStack(head)).isEmpty()) {
                            target.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§3You have been given "+args[0]+"§3's head.");
                            Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§3You gave "+args[1]+" "+args[0]+"§3's head.");
                        } else {
                            // The full-inventory reply goes only to the sender and names the
                            // receiver from the third argument.
                            Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§")+"§4"+args[2]+"'s inventory is full.");
                        }
                    }
                }else {
                    Sender.sendMessage(getConfig().getString("Prefix").replace("&", "§") + getConfig().getString("noperm").replace("&", "§"));
                }
            }
        }
    // A handled form (up to three arguments) answers true; more than three answers false, and Bukkit
    // answers false by showing the command's usage text.
    return args.length <= 3;
    }
}
