// Stand-in for the Bukkit API, which cannot be had here.
package org.bukkit;

public enum ChatColor {
    RED;

    @Override
    public String toString() {
        return "§c";
    }
}
