// Bukkit API stand-in.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    private final String name;
    private final List<String> permissions;

    /** permissions: null for all, as the console. */
    public CommandSender(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public boolean hasPermission(String permission) {
        return permissions == null || permissions.contains(permission);
    }

    public void sendMessage(String message) {
        // Prints to standard output with a name prefix instead of sending a chat message.
        System.out.println("[" + name + "] " + message);
    }
}
