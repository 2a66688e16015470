// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        // Reads top-level keys only; Bukkit's configuration also resolves dotted paths into nested
        // sections.
        Object value = values.get(path);
        return value != null ? value.toString() : null;
    }

    public List<?> getList(String path) {
        return (List<?>) values.get(path);
    }
}
