// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * A class here; in Bukkit, Player is an interface.
 */
public class Player extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, List<String> permissions) {
        super(name, permissions);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
