// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/** The meta of every item; none of the stand-in's materials is a skull or leather armour. */
class SimpleItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public boolean hasLore() {
        // An empty lore counts here; Bukkit's hasLore is false for it.
        return lore != null;
    }

    @Override
    public List<String> getLore() {
        return lore;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        return !Integer.valueOf(level).equals(enchants.put(ench, level));
    }

    @Override
    public SimpleItemMeta clone() {
        SimpleItemMeta meta = new SimpleItemMeta();
        meta.displayName = displayName;
        meta.lore = lore == null ? null : new ArrayList<String>(lore);
        meta.enchants.putAll(enchants);
        return meta;
    }
}
