// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit.enchantments;

/** The plug-in only hands enchantments on. */
public abstract class Enchantment {
}
