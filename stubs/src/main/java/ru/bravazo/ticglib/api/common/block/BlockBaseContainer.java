// Stand-in for ticglib's BlockBaseContainer: a named block whose tile entity is of the class its
// subclass gives. The name is its unlocalized and registration name; the texture is modid:name.
package ru.bravazo.ticglib.api.common.block;

import org.jetbrains.annotations.NotNull;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

public abstract class BlockBaseContainer<T extends BaseTileEntity, C extends BaseContainer<T>, G extends BaseGuiContainer>
        extends BlockContainer implements IHasRegistrationName {
    private final String name;

    public BlockBaseContainer(Material material, String modId, String name) {
        super(material);
        this.name = name;
        this.func_149663_c(name);
        this.func_149658_d(modId + ":" + name);
    }

    public abstract Class<? extends T> tileEntityClass();

    public TileEntity createTileEntityNew(World world, int meta) {
        try {
            return tileEntityClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public TileEntity getTileEntityAt(World world, int x, int y, int z) {
        return world.func_147438_o(x, y, z);
    }

    @NotNull
    @Override
    public String getRegistrationName() {
        return name;
    }
}
