/*
 * Keeps a map from player UUID to PlayerProfile and shares it through a static instance.
 */
package me.GoodestEnglish.ParticleKillEffect.manager;

import java.util.HashMap;
import java.util.UUID;

import me.GoodestEnglish.ParticleKillEffect.util.PlayerProfile;

public class PlayerManager {
    /**
     * Each constructor call overwrites this, so the most recently built PlayerManager is the one
     * returned; it stays null until one is built.
     */
    public static PlayerManager instance;
    public HashMap<UUID, PlayerProfile> playerProfileMap;

    public PlayerManager() {
        instance = this;
        // Starts empty. The getter hands out this same map, so callers add and remove profiles
        // directly.
        this.playerProfileMap = new HashMap<UUID, PlayerProfile>();
    }

    public HashMap<UUID, PlayerProfile> getPlayerProfileMap() {
        return playerProfileMap;
    }

    public static PlayerManager getInstance() {
        return instance;
    }
}
