// Stand-in for a player on the Minecraft server, driven by the stand-in console.
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final UUID id;
    private final Location location;
    InventoryView openView;
    Player killer;

    StandInPlayer(StandInServer server, String name, UUID id, Location location) {
        this.server = server;
        this.name = name;
        this.id = id;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    /**
     * Same Location on every call, so changing it moves this player; Bukkit returns a fresh one
     * each time.
     */
    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    @Override
    public void sendMessage(String message) {
        server.println("[" + name + "] " + message);
    }

    /** As on a server with no permissions set, only operators have a permission. */
    @Override
    public boolean hasPermission(String permission) {
        return server.operators.contains(name);
    }

    /**
     * Fires no InventoryOpenEvent and replaces any open view without closing it.
     */
    @Override
    public InventoryView openInventory(final Inventory inventory) {
        server.println("[" + name + "] opened '" + inventory.getTitle() + "'");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                String shown = item.getItemMeta().getDisplayName();
                server.println("  slot " + slot + ": " + (shown == null ? item.getType().name() : shown));
            }
        }
        openView = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return inventory;
            }

            @Override
            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
        return openView;
    }

    /**
     * Fires no InventoryCloseEvent, unlike Bukkit.
     */
    @Override
    public void closeInventory() {
        openView = null;
        server.println("[" + name + "] closed the inventory");
    }
}
