// Stand-in for the Bukkit API, which cannot be had here.
package org.bukkit.inventory.meta;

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
