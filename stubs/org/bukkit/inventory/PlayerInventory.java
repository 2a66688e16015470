// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {
    private final ItemStack[] contents = new ItemStack[36];

    /** Fills like stacks, then empty slots; returns what did not fit. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = new ItemStack(items[i]);
            String kind = item.kind();
            for (int slot = 0; slot < 72 && item.amount > 0; slot++) {
                ItemStack stack = contents[slot % 36];
                if (stack == null && slot >= 36) {
                    stack = contents[slot - 36] = new ItemStack(item);
                    stack.amount = 0;
                }
                if (stack != null && stack.kind().equals(kind)) {
                    // Caps every stack at 64, while Bukkit also limits it by the item's own
                    // maximum stack size.
                    int put = Math.min(item.amount, 64 - stack.amount);
                    stack.amount += put;
                    item.amount -= put;
                }
            }
            if (item.amount > 0) {
                left.put(i, item);
            }
        }
        return left;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }
}
