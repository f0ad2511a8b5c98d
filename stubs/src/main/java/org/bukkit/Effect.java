// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit;

/** The particle effects the plug-in's config.yml offers. */
public enum Effect {
    /**
     * Only four of Bukkit's effects.
     */
    HEART, FLAME, LAVA_POP, CLOUD
}
