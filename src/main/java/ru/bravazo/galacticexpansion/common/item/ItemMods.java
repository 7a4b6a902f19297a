/*
 * Base item that uses one name string as its registration name, unlocalized name and texture path
 * under "galacticexpansion:", enables subtypes, sets a stack limit of 64 and the mod's creative
 * tab; subclasses may change these after calling super.
 */
package ru.bravazo.galacticexpansion.common.item;

import net.minecraft.item.Item;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public class ItemMods extends Item implements IHasRegistrationName {

	private final String name;

	public ItemMods(String name) {
		this.name = name;

		this.func_77655_b(name);
		this.func_77625_d(64);
		this.func_77627_a(true);
		this.func_111206_d("galacticexpansion:" + name);

		this.func_77637_a(GalacticExpansion.getCreativeTab());
	}

	@NotNull
	@Override
	public String getRegistrationName() {
		return this.name;
	}

	public String getName() {
		return this.name;
	}
}
