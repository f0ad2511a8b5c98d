// Stand-in for a chest inventory on the Minecraft server.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

class StandInInventory implements Inventory {
    private final ItemStack[] items;
    private final String title;

    StandInInventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
