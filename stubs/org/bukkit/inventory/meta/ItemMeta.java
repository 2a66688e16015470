// Bukkit API stand-in.
package org.bukkit.inventory.meta;

/**
 * Bukkit declares ItemMeta as an interface; here it is a class.
 */
public class ItemMeta {
    private String displayName;

    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public String toString() {
        return "name=" + displayName;
    }
}
