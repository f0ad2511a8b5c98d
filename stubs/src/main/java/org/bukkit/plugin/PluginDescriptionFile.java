// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A plug-in's plugin.yml: its name, version, authors, main class and commands. */
public final class PluginDescriptionFile {
    private final Map<String, Object> map;

    /**
     * A plugin.yml missing name, version or main is accepted here, and those getters then give the
     * string "null", whereas Bukkit throws InvalidDescriptionException.
     */
    public PluginDescriptionFile(InputStream stream) {
        this.map = new Yaml().load(stream);
    }

    public String getName() {
        return String.valueOf(map.get("name"));
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    public String getMain() {
        return String.valueOf(map.get("main"));
    }

    @SuppressWarnings("unchecked")
    public List<String> getAuthors() {
        List<String> authors = new ArrayList<String>();
        if (map.containsKey("author")) {
            authors.add(String.valueOf(map.get("author")));
        }
        if (map.containsKey("authors")) {
            authors.addAll((List<String>) map.get("authors"));
        }
        return authors;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) map.get("commands");
        return commands == null ? new LinkedHashMap<String, Map<String, Object>>() : commands;
    }
}
