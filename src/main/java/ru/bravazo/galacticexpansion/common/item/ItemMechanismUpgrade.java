/*
 * An item with one subtype per UpgradeType, where the stack's damage value is the enum ordinal.
 * Damage selects the unlocalized name, the icon and the creative-tab entry, and the tooltip shows
 * translated text whose percentage comes from the mod's upgrade config. Machines turn the same
 * damage into their speed level, so the enum order fixes the meaning of existing stacks.
 */
package ru.bravazo.galacticexpansion.common.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.config.property.PropertyUpgrade;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

public class ItemMechanismUpgrade extends ItemMods {

	/**
	 * One icon per enum constant, filled during icon registration on the client and indexed by
	 * damage.
	 */
	private final IIcon[] icons = new IIcon[UpgradeType.values().length];

	public ItemMechanismUpgrade() {
		super("mechanism_upgrade");
		// Replaces the limit of 64 set in the ItemMods constructor, so upgrades don't stack.
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Example: damage 1 maps to SPEED_LEVEL_1, giving "speed_level_1_upgrade".
		return getUpgradeType(stack.func_77960_j()).name().toLowerCase() + "_upgrade";
	}

	@Override
	public IIcon func_77617_a(int itemDamage) {
		return this.icons[itemDamage];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		// Icon paths follow the same pattern, e.g. "galacticexpansion:upgrade/speed_upgrade" for
		// damage 0.
		for (int i = 0; i < icons.length; i++) icons[i] = iconRegister.func_94245_a("galacticexpansion:upgrade/" + getUpgradeType(i).name().toLowerCase() + "_upgrade");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tabs, List itemList) {
		for (int i = 0; i < icons.length; i++) {
			// Damage i matches enum ordinal i, so each type gets one stack.
			itemList.add(new ItemStack(this, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		if (!GuiScreen.func_146272_n()) {
			StringUtils.addStringToTooltip(StringUtils.translateToLocal("galacticexpansion.shift.info"), list);
		}
		UpgradeType upgradeType = getUpgradeType(stack.func_77960_j());

		if (GuiScreen.func_146272_n()) {
			String title = "";
			String subTitle = "";
			for (int i = 0; i < upgradeType.lines; i++) {
				title = upgradeType.tooltipLocale;
				subTitle = upgradeType.tooltipLocale;

				if (i > 0) subTitle += "." + i;
			}
			if (upgradeType == UpgradeType.SPEED || upgradeType == UpgradeType.SPEED_LEVEL_1 || upgradeType == UpgradeType.SPEED_LEVEL_2)
				subTitle = StringUtils.translateToLocal(subTitle).replaceAll("%s", getSpeedPercent(upgradeType));

			StringUtils.addSpecialTooltip(list, StringUtils.translateToLocal(title), StringUtils.translateToLocal(subTitle), 45);
		}
	}

	private String getSpeedPercent(UpgradeType type) {
		switch (type) {
			// These config keys must match the ones BaseMachineTileEntity reads for the same speed
			// levels.
			case SPEED: return getUpgradeProperty("speed").getValue() + "%";
			case SPEED_LEVEL_1: return getUpgradeProperty("speed_level_1").getValue() + "%";
			case SPEED_LEVEL_2: return getUpgradeProperty("speed_level_2").getValue() + "%";
		}
		return "";
	}

	public PropertyUpgrade getUpgradeProperty(String upgradeName) {
		return GalacticExpansion.getInstance().getConfig().getUpgradeProperty(upgradeName);
	}

	public UpgradeType getUpgradeType(ItemStack itemStack) {
		return getUpgradeType(itemStack.func_77960_j());
	}

	public UpgradeType getUpgradeType(int itemDamage) {
		// Damage outside the enum range throws ArrayIndexOutOfBoundsException, as does the icon
		// lookup by damage.
		return UpgradeType.values()[itemDamage];
	}

	public enum UpgradeType {
		SPEED("galacticexpansion.speed_upgrade.info", 2),
		SPEED_LEVEL_1("galacticexpansion.speed_upgrade.info", 2),
		SPEED_LEVEL_2("galacticexpansion.speed_upgrade.info", 2),
		;

		private final String tooltipLocale;
		private final int lines;

		UpgradeType(String tooltipLocale, int lines) {
			this.tooltipLocale = tooltipLocale;
			this.lines = lines;
		}
	}
}
