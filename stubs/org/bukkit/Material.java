// Stand-in for the Bukkit API, which cannot be had here.
package org.bukkit;

public enum Material {
    SKULL_ITEM
}
