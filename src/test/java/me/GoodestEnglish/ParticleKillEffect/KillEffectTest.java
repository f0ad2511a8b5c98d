/*
 * Exercises the kill effect menu, the death handler and ItemBuilder. The menu lists the config's
 * four effects in order, and a click picks an effect, closes the menu and keeps the item in place.
 * A kill plays the killer's effect at the victim, and a copied builder or a lore removal leaves
 * other stacks alone.
 */
package me.GoodestEnglish.ParticleKillEffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.GoodestEnglish.ParticleKillEffect.util.ItemBuilder;

import org.bukkit.Material;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KillEffectTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theMenuListsTheConfiguredEffects() throws Exception {
        StandIn server = new StandIn(folder.getRoot());

        String n = System.lineSeparator();
        // Slot i holds the i-th key of kill-effects in the config.
        assertTrue(server.run("join Alice", "cmd Alice particlekilleffect").endsWith("[Alice] opened 'Kill Effects'" + n
                + "  slot 0: HEART" + n + "  slot 1: FLAME" + n + "  slot 2: LAVA_POP" + n + "  slot 3: CLOUD" + n));
    }

    @Test
    public void aClickOnAnEffectPicksItAndIsCancelledAndAnEmptySlotPicksNothing() throws Exception {
        StandIn server = new StandIn(folder.getRoot());
        server.run("op Alice", "join Alice");

        // Slot 2 is the third effect, LAVA_POP. "cmd Alice test" echoes the pick, which is why
        // Alice is made an op first.
        String output = server.run("cmd Alice particlekilleffect", "click Alice 2", "cmd Alice test");
        assertTrue(output.contains("[Alice] closed the inventory"));
        assertTrue(output.contains("[Alice] LAVA_POP"));
        assertFalse(output.contains("took"));
        // Reopening still shows LAVA_POP in slot 2, so the cancelled click left the item there.
        assertTrue(server.run("cmd Alice particlekilleffect").contains("slot 2: LAVA_POP"));

        // Four effects give a menu of (4 + 8) / 9 * 9 = 9 slots, so slot 5 is empty: the click is
        // cancelled, picks nothing and keeps the menu open.
        output = server.run("click Alice 5", "cmd Alice test");
        assertFalse(output.contains("took"));
        assertFalse(output.contains("closed"));
        assertTrue(output.contains("[Alice] LAVA_POP"));
    }

    @Test
    public void aKillPlaysTheKillersEffectWhereTheVictimDiesAndNothingWithoutAPickOrAKiller() throws Exception {
        StandIn server = new StandIn(folder.getRoot());
        // Slot 1 is FLAME, picked by Alice.
        server.run("join Alice", "join Bob", "cmd Alice particlekilleffect", "click Alice 1");

        // Alice kills Bob, so her FLAME plays at Bob's location.
        assertTrue(server.run("kill Alice Bob").contains("effect FLAME at world 1.0,64.0,0.0"));
        String n = System.lineSeparator();
        // Bob kills Alice, but Bob never picked, so only the death message prints.
        assertEquals("Alice was slain by Bob" + n, server.run("kill Bob Alice"));
        // "-" means no killer, so no effect is looked up.
        assertEquals("Bob died" + n, server.run("kill - Bob"));
    }

    @Test
    public void aCopiedItemBuilderChangesOnlyItsOwnStack() {
        ItemBuilder original = new ItemBuilder(Material.WOOL).setName("&6CLOUD");
        String name = original.toItemStack().getItemMeta().getDisplayName();

        // Setting a name on the copy must not reach the original's stack.
        original.copy().setName("&6HEART");
        assertEquals(name, original.toItemStack().getItemMeta().getDisplayName());
    }

    @Test
    public void removingALoreLineFromAnItemWithoutLoreDoesNothing() {
        // Removing by text and by index on an item with no lore throws nothing and adds no lore.
        ItemBuilder builder = new ItemBuilder(Material.WOOL).removeLoreLine("CLOUD").removeLoreLine(0);

        assertFalse(builder.toItemStack().getItemMeta().hasLore());
    }
}
