// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit.inventory;

/** What owns an inventory; the plug-in's menu has no owner. */
public interface InventoryHolder {
}
