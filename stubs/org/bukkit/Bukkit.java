// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public final class Bukkit {
    /** By lower-case name. */
    public static final Map<String, Player> players = new HashMap<>();

    public static Player getPlayer(String name) {
        // Matches only the exact name here; Bukkit's getPlayer also accepts a name prefix.
        return players.get(name.toLowerCase());
    }
}
