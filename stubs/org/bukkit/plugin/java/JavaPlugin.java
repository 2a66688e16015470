// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    private FileConfiguration config;

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        // A plain JDK logger named after the plugin; Bukkit's plugin logger also prefixes each
        // record with the plugin name.
        return Logger.getLogger(description.getName());
    }

    /** Keys of plugins/NAME/config.yml over the jar's config.yml. */
    public FileConfiguration getConfig() {
        if (config == null) {
            Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
            try (InputStream file = new FileInputStream("plugins/" + description.getName() + "/config.yml")) {
                // putAll replaces whole top-level values, while Bukkit merges defaults key by
                // nested key.
                values.putAll(new Yaml().<Map<String, Object>>load(file));
            } catch (IOException e) {
                // no such file
            }
            config = new FileConfiguration(values);
        }
        return config;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
