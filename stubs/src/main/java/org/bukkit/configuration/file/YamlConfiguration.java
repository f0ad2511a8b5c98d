// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration read from and written to YAML by SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<String, Object> map) {
        super(map);
    }

    /** Like Bukkit, a file that can't be read gives an empty configuration, and the error is printed. */
    public static YamlConfiguration loadConfiguration(File file) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            // Malformed YAML throws here. Bukkit logs it instead, and stays silent on a missing
            // file.
            Map<String, Object> loaded = new Yaml().load(reader);
            if (loaded != null) {
                map.putAll(loaded);
            }
        } catch (IOException ex) {
            System.err.println("Cannot load " + file + ": " + ex);
        }
        return new YamlConfiguration(map);
    }

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(map);
    }
}
