/*
 * Provides a generic machine block that records which way it faces when placed, draws one front
 * texture and a shared side texture, and opens a GUI when used. On placement the facing goes into
 * block metadata, and the icon lookups later read that metadata back to pick the front face.
 * Subclasses fix the tile, container and GUI types and supply the container and GUI factories.
 * Each instance also stores its tile entity class for the accessors and joins the mod's creative
 * tab.
 */
package ru.bravazo.galacticexpansion.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import ru.justagod.cutter.invoke.Invoke;
import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.simplecore.api.block.BlockCoreFacing;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.common.block.BlockBaseContainer;
import ru.bravazo.ticglib.api.common.block.IBlockTileEntityWithGui;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

public abstract class BlockBaseModsHasTileRotating<T extends BaseTileEntity, C extends BaseContainer<T>, G extends BaseGuiContainer>
extends BlockBaseContainer<T, C, G>
  implements IBlockTileEntityWithGui<T, C, G> {

    /**
     * Kept from the constructor; both tileEntityClass() and getTileEntityClass return this same
     * object.
     */
    private final Class<T> tileEntityClass;

    /**
     * Both icons are only assigned in the client-side icon registration, so they stay null until
     * that has run.
     */
    protected IIcon iconFront;
    protected IIcon iconSide;

    public BlockBaseModsHasTileRotating(String name, Class<T> tileEntityClass) {
        // The name and the mod id go to the base container block together with a fixed material.
        super(Material.field_151573_f, "galacticexpansion", name);
        this.tileEntityClass = tileEntityClass;
        this.func_149647_a(GalacticExpansion.getCreativeTab());
    }

    /**
     * Returns the same stored class as getTileEntityClass, typed with a wildcard.
     */
    public Class<? extends T> tileEntityClass() {
        return this.tileEntityClass;
    }

    /**
     * Creating a new tile entity is delegated to createTileEntityNew, passing along the world and
     * metadata.
     */
    public TileEntity func_149915_a(World world, int meta) {
        return this.createTileEntityNew(world, meta);
    }

    public abstract C constructContainer(EntityPlayer player, T tileEntity);

    @Override
    public abstract G constructGui(C container);

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack) {
        // The facing that BlockCoreFacing derives from the placer is written as this block's
        // metadata before the base placement logic runs; the icon methods later read it back to
        // find the front.
        world.func_72921_c(posX, posY, posZ, BlockCoreFacing.getFacingFromEntity(placer), 2);
        super.func_149689_a(world, posX, posY, posZ, placer, itemStack);
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
                                 float hitY, float hitZ) {
        TileEntity tile = this.getTileEntityAt(world, x, y, z);

        // On the client, a sneaking player gets false here, so this block does not handle the
        // click.
        if (world.field_72995_K
            && player.func_70093_af()) {

            return false;
        }

        // The GUI open with id 0 at this position is handed to Invoke.server and only attempted
        // when a tile entity exists there.
        if (tile != null) {
            Invoke.server(() -> player.openGui(GalacticExpansion.getInstance(), 0, world, x, y, z));
        }

        // True is returned even when no tile entity was found, so the click still counts as
        // handled.
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        // The front icon comes from the block's texture name, while every machine shares the
        // single side texture.
        this.iconFront = register.func_94245_a(this.func_149641_N());
        this.iconSide = register.func_94245_a("galacticexpansion:machine_side");
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metadata) {
        // The top and bottom always use the side icon, whatever the facing metadata says.
        if (side == ForgeDirection.UP.ordinal()) {
            return this.iconSide;
        }
        if (side == ForgeDirection.DOWN.ordinal()) {
            return this.iconSide;
        }

        // Of the four horizontal faces, only the one that BlockCoreFacing matches to the metadata
        // facing shows the front icon.
        if (BlockCoreFacing.isFrontSide(side, metadata)) {
            return this.iconFront;
        } else {
            return this.iconSide;
        }
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // The in-world lookup reads the stored metadata at the position and delegates, so placed
        // blocks render with the facing saved on placement.
        return this.func_149691_a(side, world.func_72805_g(x, y, z));
    }

    /**
     * Returns the class given to the constructor.
     */
    public Class<T> getTileEntityClass() {
        return this.tileEntityClass;
    }

}
