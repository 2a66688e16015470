// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    int amount;
    private final short data;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.amount = amount;
        this.data = data;
        meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount, stack.data);
        meta = stack.meta;
    }

    public ItemMeta getItemMeta() {
        // Returns the stack's own meta object, whereas Bukkit returns a copy that takes effect
        // only through setItemMeta.
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    String kind() {
        return type + ":" + data + " " + meta;
    }

    @Override
    public String toString() {
        return amount + " " + kind();
    }
}
