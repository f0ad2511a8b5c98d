package me.GoodestEnglish.ParticleKillEffect.files;

import me.GoodestEnglish.ParticleKillEffect.ParticleKillEffect;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Writes the default config.yml into the plug-in's data folder when it is absent, then loads it.
 * Constructing it also makes it the shared instance.
 */
public class ConfigFile {
    /**
     * Public and writable. Each construction replaces it.
     */
    public static ConfigFile instance;
    private final FileConfiguration configuration;

    public ConfigFile() {
        instance = this;
        // Writes config.yml only when it is absent, so edits made on disk are kept.
        ParticleKillEffect.getInstance().saveDefaultConfig();
        this.configuration = ParticleKillEffect.getInstance().getConfig();
    }

    public FileConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Returns null until a ConfigFile has been constructed.
     */
    public static ConfigFile getInstance() {
        return instance;
    }
}
