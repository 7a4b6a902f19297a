/*
 * Slot and static checks for mechanism upgrades: a stack passes when its item is an
 * ItemMechanismUpgrade and the type derived from its damage is in an allowed list. The same static
 * checks are used by machine tiles to keep upgrades out of their input slots and in their upgrade
 * slot.
 */
package ru.bravazo.galacticexpansion.common.inventory.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.galacticexpansion.common.item.ItemMechanismUpgrade;
import ru.bravazo.galacticexpansion.common.item.ItemMechanismUpgrade.UpgradeType;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotRestrictiveSpecial;

public class SlotMechanismUpgrade extends SlotRestrictiveSpecial {

	/**
	 * Allowed upgrade types; the four-argument constructor fills it with every enum constant.
	 */
	private final UpgradeType[] types;

	public SlotMechanismUpgrade(IInventory inv, int id, int x, int y) {
		super(inv, id, x, y);
		this.types = UpgradeType.values();
	}

	/**
	 * Calling this with no types gives an empty array, not null, so such a slot rejects every
	 * upgrade; only an explicit null array accepts all.
	 */
	public SlotMechanismUpgrade(IInventory inv, int id, int x, int y, UpgradeType... types) {
		super(inv, id, x, y);
		this.types = types;
	}


	/**
	 * Passes the full enum list, so any upgrade item whose damage maps to a type passes.
	 */
	public static boolean isAllUpgrade(ItemStack itemStack) {
		return isUpgrade(itemStack, UpgradeType.values());
	}

	// A null type list accepts any upgrade item
	public static boolean isUpgrade(ItemStack itemStack, UpgradeType... types) {
		if (itemStack != null && itemStack.func_77973_b() instanceof ItemMechanismUpgrade) {
			if (types == null) return true;
			ItemMechanismUpgrade upgrade = (ItemMechanismUpgrade) itemStack.func_77973_b();
			for (UpgradeType type : types) {
				// The type comes from getUpgradeType, which indexes the enum by item damage.
				if (upgrade.getUpgradeType(itemStack) == type) return true;
			}
		}
		return false;
	}

	@Override
	protected boolean isItemStackValid(ItemStack itemStack) {
		return isUpgrade(itemStack, types);
	}

	@Override
	protected int slotStackLimit() {
		return 1;
	}
}
