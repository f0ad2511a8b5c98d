// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit;

public interface World {
    String getName();

    void playEffect(Location location, Effect effect, int data);
}
