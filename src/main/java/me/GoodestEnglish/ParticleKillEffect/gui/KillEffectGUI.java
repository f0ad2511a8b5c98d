package me.GoodestEnglish.ParticleKillEffect.gui;

import java.util.ArrayList;
import java.util.List;

import me.GoodestEnglish.ParticleKillEffect.ParticleKillEffect;
import me.GoodestEnglish.ParticleKillEffect.files.ConfigFile;
import me.GoodestEnglish.ParticleKillEffect.manager.PlayerManager;
import me.GoodestEnglish.ParticleKillEffect.util.Color;
import me.GoodestEnglish.ParticleKillEffect.util.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * The kill effect menu: one item per effect in the config, in the config's order. A click in the
 * menu is always cancelled, and a click on an effect's item picks that effect for the clicker.
 */
public class KillEffectGUI implements Listener {
    public static KillEffectGUI instance;
    private final List<String> effects = new ArrayList<String>();
    private final Inventory inventory;

    public KillEffectGUI() {
        instance = this;
        // getConfigurationSection returns null when "kill-effects" is absent, and the next line
        // then throws.
        ConfigurationSection section = ConfigFile.getInstance().getConfiguration().getConfigurationSection("kill-effects");
        // Only top-level keys are taken, in the config's order. Each key is an effect name.
        effects.addAll(section.getKeys(false));
        // Rounds up to whole rows of nine. For example, 10 effects give (10 + 8) / 9 * 9 = 18
        // slots.
        inventory = Bukkit.createInventory(null, (effects.size() + 8) / 9 * 9, Color.translate("&6Kill Effects"));
        for (int slot = 0; slot < effects.size(); slot++) {
            // Each value must name a Material constant exactly, or valueOf throws
            // IllegalArgumentException. Slot i holds effect i, and onClick relies on that.
            Material material = Material.valueOf(section.getString(effects.get(slot)));
            inventory.setItem(slot, new ItemBuilder(material).setName("&6" + effects.get(slot)).toItemStack());
        }
        Bukkit.getPluginManager().registerEvents(this, ParticleKillEffect.getInstance());
    }

    public void open(Player player) {
        player.openInventory(inventory);
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        if (!inventory.equals(event.getInventory())) {
            return;
        }
        // Cancelled before the slot check, so clicks on empty menu slots and in the player's own
        // inventory are blocked too.
        event.setCancelled(true);
        // Raw slots past the effects are empty menu slots or the player's own inventory.
        if (event.getRawSlot() < 0 || event.getRawSlot() >= effects.size()) {
            return;
        }
        Player player = (Player) event.getWhoClicked();
        String effect = effects.get(event.getRawSlot());
        // Assumes the clicker has a profile, as added on join.
        PlayerManager.getInstance().getPlayerProfileMap().get(player.getUniqueId()).setKilleffect(effect);
        player.closeInventory();
        player.sendMessage(Color.translate("&6Your kill effect is now &f" + effect + "&6."));
    }

    /**
     * Returns null until a KillEffectGUI has been constructed.
     */
    public static KillEffectGUI getInstance() {
        return instance;
    }
}
