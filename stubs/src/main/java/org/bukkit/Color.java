// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit;

/** An RGB colour, as leather armour takes it; the plug-in only hands it on. */
public final class Color {
    private Color() {
    }
}
