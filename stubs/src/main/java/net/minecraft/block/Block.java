// Stand-in for Minecraft 1.7.10's Block, with Forge's tile entity hooks: its names, texture, tab,
// icons and the placement and activation hooks that the world and the player call.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    protected final Material field_149764_J;
    protected String field_149768_d;
    protected IIcon field_149761_L;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;

    /**
     * Only the material is kept; Minecraft's constructor also sets defaults such as the full-cube
     * bounds, slipperiness and step sound.
     */
    protected Block(Material material) {
        this.field_149764_J = material;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149658_d(String textureName) {
        this.field_149768_d = textureName;
        return this;
    }

    /**
     * Returns the texture name as set, so null if it was never set; Minecraft's getTextureName
     * gives a generated missing-icon name in that case.
     */
    public String func_149641_N() {
        return field_149768_d;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149651_a(IIconRegister register) {
        this.field_149761_L = register.func_94245_a(func_149641_N());
    }

    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    public boolean hasTileEntity(int meta) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
    }
}
