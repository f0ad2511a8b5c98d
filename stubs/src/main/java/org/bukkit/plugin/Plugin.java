// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit.plugin;

/** A plug-in, as the server's plugin manager takes it. */
public interface Plugin {
}
