/*
 * A single-item inventory slot that admits only stacks Galacticraft's FluidUtil reports as empty
 * containers, with the fuel canister passed as the item to check against; the validity check and
 * stack limit override the restrictive base slot.
 */
package ru.bravazo.galacticexpansion.common.inventory.container.slot;

import micdoodle8.mods.galacticraft.core.items.GCItems;
import micdoodle8.mods.galacticraft.core.util.FluidUtil;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotRestrictiveSpecial;

public class SlotEmptyCan extends SlotRestrictiveSpecial {

	public SlotEmptyCan(IInventory inv, int id, int x, int y) {
		super(inv, id, x, y);
	}

	@Override
	protected boolean isItemStackValid(ItemStack itemStack) {
		return FluidUtil.isEmptyContainer(itemStack, GCItems.fuelCanister);
	}

	@Override
	protected int slotStackLimit() {
		// One item at most, so each container sits in the slot alone.
		return 1;
	}
}
