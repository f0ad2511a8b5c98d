// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit;

/** The materials the plug-in and its config.yml name. */
public enum Material {
    /**
     * Names other than these four make valueOf throw here, unlike Bukkit.
     */
    WOOL, RED_ROSE, BLAZE_POWDER, LAVA_BUCKET
}
