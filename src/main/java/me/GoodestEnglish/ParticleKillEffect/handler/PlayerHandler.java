/*
 * Keeps one profile per online player in PlayerManager's map, keyed by UUID: it is created and
 * loaded on join, then saved and removed on quit. On a player death it looks up the killer's
 * profile and plays the effect named there at the victim's location.
 */
package me.GoodestEnglish.ParticleKillEffect.handler;

import me.GoodestEnglish.ParticleKillEffect.ParticleKillEffect;
import me.GoodestEnglish.ParticleKillEffect.manager.DataManager;
import me.GoodestEnglish.ParticleKillEffect.manager.PlayerManager;
import me.GoodestEnglish.ParticleKillEffect.util.PlayerProfile;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Loads a player's profile on join and saves it on quit, and plays the killer's kill effect where
 * a player dies.
 */
public class PlayerHandler implements Listener {

    public PlayerHandler() {
        // Constructing the handler is enough for it to start receiving the three events below.
        Bukkit.getPluginManager().registerEvents(this, ParticleKillEffect.getInstance());
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // A new, empty profile replaces any profile already kept under this UUID before loadData
        // runs.
        PlayerManager.getInstance().getPlayerProfileMap().put(player.getUniqueId(), new PlayerProfile(player.getUniqueId()));
        DataManager.getInstance().loadData(player);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Saved before the profile leaves the map, since saving looks the profile up there.
        PlayerManager.getInstance().getPlayerProfileMap().get(player.getUniqueId()).saveData();
        PlayerManager.getInstance().getPlayerProfileMap().remove(player.getUniqueId());
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player killer = event.getEntity().getKiller();
        // getKiller is null when no player killed the victim, as in the "kill - Bob" test, so
        // nothing is played.
        if (killer == null) {
            return;
        }
        String effect = PlayerManager.getInstance().getPlayerProfileMap().get(killer.getUniqueId()).getKilleffect();
        // An empty name means no effect has been picked; a new player's saved file holds ''.
        if (effect.isEmpty()) {
            return;
        }
        Location location = event.getEntity().getLocation();
        // Effect.valueOf throws for a name that is not an Effect constant, so each config key
        // offered in the menu must match one.
        location.getWorld().playEffect(location, Effect.valueOf(effect), 0);
    }
}
