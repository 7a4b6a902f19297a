/*
 * Refinery screen that reads the tile's tanks, energy and progress on every frame and shows them:
 * func_146976_a draws the energy bar, the progress bar and both fluid tanks, and func_73863_a adds
 * hover tooltips and a two-line title. All widgets and handlers share the tile taken from the
 * container. Two "-" buttons send the server a message carrying a tank index, 0 for the resource
 * tank and 1 for the product tank. After sending, each button refreshes that tank's level on this
 * side.
 */
package ru.bravazo.galacticexpansion.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.client.widgest.button.ButtonRemoveLiquidInTank;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRefinery;
import ru.bravazo.galacticexpansion.manager.network.MessageRemoveLiquidInTank;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.client.gui.widget.ProgressBar;
import ru.bravazo.ticglib.api.client.gui.widget.WidgetVerticalFluidLevel;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

public class GuiAdvancedRefinery extends BaseGuiContainer {

    /**
     * The cast runs during construction, so a container holding any other tile type throws
     * ClassCastException when the screen is created.
     */
    private final TileEntityAdvancedRefinery tile = (TileEntityAdvancedRefinery) getContainer().getTileEntity();
    /**
     * Widget positions are relative to the screen; the offsets field_147003_i and field_147009_r
     * are passed in separately at each draw and hover check.
     */
    private final ProgressBar energyBar = new ProgressBar(175, 58, 249, 0, 7, 13);
    private final ProgressBar progressBar = new ProgressBar(89, 58, 234, 241, 22, 15);
    private final WidgetVerticalFluidLevel resourceTank = new WidgetVerticalFluidLevel(this, 65, 36, 58);
    private final WidgetVerticalFluidLevel productTank = new WidgetVerticalFluidLevel(this, 119, 36, 58);

    public GuiAdvancedRefinery(BaseContainer<TileEntityAdvancedRefinery> container) {
        super(container, 210, 39);
        this.field_146999_f = 235;
        this.field_147000_g = 196;
        this.setNameType(NameType.LIQUID);
    }

    @Override
    public void func_73866_w_() {

        super.func_73866_w_();

        // A request is sent only when the tank holds a non-null fluid with a positive amount, so
        // clicking an empty tank does nothing.
        final ButtonRemoveLiquidInTank resourceTankButton = new ButtonRemoveLiquidInTank(0, this.field_147003_i + 46, this.field_147009_r + 77, button -> {
            if (this.tile.getResourceTank().getFluid() != null && this.tile.getResourceTank().getFluidAmount() > 0) {
                this.sendPacketRemoveLiquidInTank(0);
                this.tile.tankManager.updateTankLevels(this.tile.getResourceTank());
            }
        });
        this.field_146292_n.add(resourceTankButton);

        // Same as above for the product tank; the message index 1 matches this button's id.
        final ButtonRemoveLiquidInTank productTankButton = new ButtonRemoveLiquidInTank(1, this.field_147003_i + 142, this.field_147009_r + 77, button -> {
            if (this.tile.getProductTank().getFluid() != null && this.tile.getProductTank().getFluidAmount() > 0) {
                this.sendPacketRemoveLiquidInTank(1);
                this.tile.tankManager.updateTankLevels(this.tile.getProductTank());
            }
        });
        this.field_146292_n.add(productTankButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {

        super.func_73863_a(mouseX, mouseY, parTick);

        // Hover tests use the same offsets as drawing, so a tooltip appears over the drawn tank.
        // For example, 500 mB with an input capacity of 1000 gives the second line "500 / 1000
        // mB". A null fluid leaves the name empty, but the amount is still shown.
        if (resourceTank.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            final FluidStack resourceTankFluid = this.tile.getResourceTank().getFluid();
            final int resourceTankAmount = this.tile.getResourceTank().getFluidAmount();
            String fluidName = resourceTankFluid == null ? "" : resourceTankFluid.getLocalizedName();
            this.func_146283_a(StringUtils.addSpecialTooltip("Накоплено " + fluidName,
                    resourceTankAmount + " / " + this.tile.getInputTankCapacity() + " mB", 45), mouseX, mouseY);
        }
        // The product tank is measured against the output capacity, not the input capacity.
        if (productTank.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            final FluidStack productTankFluid = this.tile.getProductTank().getFluid();
            final int productTankAmount = this.tile.getProductTank().getFluidAmount();
            String fluidName = productTankFluid == null ? "" : productTankFluid.getLocalizedName();
            this.func_146283_a(StringUtils.addSpecialTooltip("Накоплено " + fluidName,
                    productTankAmount + " / " + this.tile.getOutputTankCapacity() + " mB", 45), mouseX, mouseY);
        }
        // Stored, capacity and per-tick use all go through formatDouble; the § prefixes are
        // Minecraft colour codes for the heading and the values.
        if (energyBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            String energyStored = StringUtils.formatDouble(this.tile.getEnergyStored());
            String energyCapacity = StringUtils.formatDouble(this.tile.getEnergyCapacity());
            String energyRequired = StringUtils.formatDouble(this.tile.getConsumeEnergyAmount());
            List<String> text = new ArrayList<>();
            text.add("§cНагрузка на сеть");
            text.add("Потребление: §e" + energyRequired + " EU/t");
            text.add("Хранится: §e" + energyStored + " / " + energyCapacity + " EU");
            this.func_146283_a(text, mouseX, mouseY);
        }
        // No progress tooltip appears while getTicksExisted is zero. The float cast makes the
        // division floating-point, so 50 ticks of a 200 tick rate gives 0.25 to convertToPercent.
        if (progressBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY) && this.tile.getTicksExisted() > 0) {
            String percent = StringUtils.convertToPercent((float) this.tile.getTicksExisted() / this.tile.getTickRate());
            this.func_146283_a(Collections.singletonList("Прогресс: " + percent), mouseX, mouseY);
        }
        String[] words = StringUtils.translateToLocal("tile.advanced_refinery.name").split(" ");
        int titleX = this.field_147003_i + 100;
        int titleY = this.field_147009_r + 4;
        StringUtils.drawCenteredText(this.field_146289_q, words[0], titleX, titleY, 0x404040);
        titleY += 7;
        StringUtils.drawCenteredText(this.field_146289_q, words[1] + " " + words[2], titleX, titleY, 0x404040);
    }

    @Override
    protected void func_146976_a(float parTick, int x, int y) {

        this.bindTexture("galacticexpansion", "gui_advanced_refinery");

        // The energy bar fills upward by stored over capacity, and the progress bar fills
        // rightward by the same ratio the progress tooltip shows.
        energyBar.draw(this, ProgressBar.RenderDirection.BOTTOM,
                this.field_147003_i, this.field_147009_r, this.tile.getEnergyStored() / this.tile.getEnergyCapacity());
        progressBar.draw(this, ProgressBar.RenderDirection.RIGHT,
                this.field_147003_i, this.field_147009_r, (float) this.tile.getTicksExisted() / this.tile.getTickRate());
        resourceTank.drawTank(this.field_147003_i, this.field_147009_r, this.tile.getResourceTank());
        productTank.drawTank(this.field_147003_i, this.field_147009_r, this.tile.getProductTank());
    }

    /**
     * Only the tank index is sent; which tank it means is fixed by the buttons in func_73866_w_.
     */
    private void sendPacketRemoveLiquidInTank(int tankIndex) {
        GalacticExpansion.getInstance().getNetworkManager().sendToServer(new MessageRemoveLiquidInTank(tankIndex));
    }
}
