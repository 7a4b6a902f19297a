/*
 * A single-item slot for stacks that pass both FluidUtil.isValidContainer and
 * FluidUtil.isOilContainerAny; failing either check keeps the stack out.
 */
package ru.bravazo.galacticexpansion.common.inventory.container.slot;

import micdoodle8.mods.galacticraft.core.util.FluidUtil;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotRestrictiveSpecial;

public class SlotOilCan extends SlotRestrictiveSpecial {

	public SlotOilCan(IInventory inv, int id, int x, int y) {
		super(inv, id, x, y);
	}

	@Override
	protected boolean isItemStackValid(ItemStack itemStack) {
		return FluidUtil.isValidContainer(itemStack) && FluidUtil.isOilContainerAny(itemStack);
	}

	@Override
	protected int slotStackLimit() {
		return 1;
	}
}
