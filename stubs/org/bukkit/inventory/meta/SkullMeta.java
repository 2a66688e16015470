// Stand-in for the Bukkit API, which cannot be had here.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    private String owner;

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    public String toString() {
        return super.toString() + " owner=" + owner;
    }
}
