// Stand-in for Bukkit 1.8 inventories (see README): menus of any size with a title, and the player's own.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements Inventory {

	private final String name;
	private final ItemStack[] items;

	StandInInventory(String name, int size) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	/** AIR leaves the slot empty, as on a server. */
	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR ? null : item;
	}

	@Override
	public void clear() {
		Arrays.fill(items, null);
	}

	/** The filled slots from..to-1, one "slot: item" each. */
	List<String> filled(int from, int to) {
		List<String> lines = new ArrayList<>();
		for (int i = from; i < to; i++) {
			if (items[i] != null) {
				lines.add(i + ": " + items[i]);
			}
		}
		return lines;
	}

	/** The player's inventory: hotbar 0-8, slots 9-35, the armour and the held slot. */
	static class OfPlayer extends StandInInventory implements PlayerInventory {

		private static final String[] ARMOUR = {"helmet", "chestplate", "leggings", "boots"};
		private final StandInPlayer owner;
		private final ItemStack[] armour = new ItemStack[4];
		private int held;

		OfPlayer(StandInPlayer owner) {
			super("container.inventory", 36);
			this.owner = owner;
		}

		@Override
		public void setItem(int index, ItemStack item) {
			super.setItem(index, item);
			owner.say("slot " + index + " = " + (getItem(index) == null ? "empty" : getItem(index)));
		}

		@Override
		public void clear() {
			super.clear();
			owner.say("inventory cleared");
		}

		private void wear(int part, ItemStack item) {
			armour[part] = item;
			owner.say(ARMOUR[part] + " = " + (item == null ? "empty" : item));
		}

		@Override
		public ItemStack getHelmet() {
			return armour[0];
		}

		@Override
		public ItemStack getChestplate() {
			return armour[1];
		}

		@Override
		public ItemStack getLeggings() {
			return armour[2];
		}

		@Override
		public ItemStack getBoots() {
			return armour[3];
		}

		@Override
		public void setHelmet(ItemStack helmet) {
			wear(0, helmet);
		}

		@Override
		public void setChestplate(ItemStack chestplate) {
			wear(1, chestplate);
		}

		@Override
		public void setLeggings(ItemStack leggings) {
			wear(2, leggings);
		}

		@Override
		public void setBoots(ItemStack boots) {
			wear(3, boots);
		}

		/** Given from the boots up, as on a server; null takes everything off. */
		@Override
		public void setArmorContents(ItemStack[] items) {
			for (int i = 0; i < 4; i++) {
				wear(3 - i, items == null ? null : items[i]);
			}
		}

		/** AIR for an empty hand, never null. */
		@Override
		public ItemStack getItemInHand() {
			return getItem(held) == null ? new ItemStack(Material.AIR) : getItem(held);
		}

		@Override
		public int getHeldItemSlot() {
			return held;
		}

		@Override
		public void setHeldItemSlot(int slot) {
			held = slot;
		}

		List<String> armour() {
			List<String> worn = new ArrayList<>();
			for (int i = 0; i < 4; i++) {
				if (armour[i] != null) {
					worn.add(ARMOUR[i] + ": " + armour[i]);
				}
			}
			return worn;
		}
	}
}
