/*
 * Client screen for the recycler tile. It adds a vertical fluid-level widget for the product tank
 * and a button that asks the server to drain that tank. Each frame the background pass draws the
 * energy bar, the progress bar and tank 0 of the tank manager. The foreground pass adds tooltips
 * for the energy bar and the tank, then a two-line title. Index 0 is used both in the removal
 * message and when drawing the tank.
 */
package ru.bravazo.galacticexpansion.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.client.widgest.button.ButtonRemoveLiquidInTank;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRecycler;
import ru.bravazo.galacticexpansion.manager.network.MessageRemoveLiquidInTank;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.client.gui.widget.ProgressBar;
import ru.bravazo.ticglib.api.client.gui.widget.WidgetVerticalFluidLevel;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

public class GuiAdvancedRecycler extends BaseGuiContainer {
    private final TileEntityAdvancedRecycler tile = (TileEntityAdvancedRecycler) getContainer().getTileEntity();

    private final ProgressBar energyBar = new ProgressBar(175, 58, 249, 0, 7, 13);
    private final ProgressBar progressBar = new ProgressBar(72, 59, 250, 13, 6, 12);
    /**
     * The fluid widget takes this screen as its first argument and is drawn later through
     * drawTank.
     */
    private final WidgetVerticalFluidLevel productTank = new WidgetVerticalFluidLevel(this, 104, 36, 58);

    public GuiAdvancedRecycler(BaseContainer<TileEntityAdvancedRecycler> container) {
        super(container, 210, 39);

        field_146999_f = 235;
        field_147000_g = 196;

        setNameType(NameType.LIQUID);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Built after the parent's initialization, positioned relative to field_147003_i and
        // field_147009_r. The action does nothing unless the product tank holds a fluid with a
        // positive amount.
        ButtonRemoveLiquidInTank productTankButton = new ButtonRemoveLiquidInTank(0, field_147003_i + 127, field_147009_r + 69, button -> {
            if (tile.getProductTank().getFluid() != null && tile.getProductTank().getFluidAmount() > 0) {
                // Sends MessageRemoveLiquidInTank with index 0 to the server, then calls
                // updateTankLevels on the client-side tank manager straight away.
                GalacticExpansion.getInstance().getNetworkManager().sendToServer(new MessageRemoveLiquidInTank(0));
                tile.tankManager.updateTankLevels(tile.getProductTank());
            }
        });

        field_146292_n.add(productTankButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {
        super.func_73863_a(mouseX, mouseY, parTick);

        if (energyBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            String energyStored = StringUtils.formatDouble(tile.getEnergyStored());
            String energyCapacity = StringUtils.formatDouble(tile.getEnergyCapacity());
            // The consumption line here reads getConsumeEnergyAmount instead of getEnergyRequired.
            String energyRequired = StringUtils.formatDouble(tile.getConsumeEnergyAmount());

            List<String> text = new ArrayList<>();
            text.add("§cНагрузка на сеть");
            text.add("Потребление: §e" + energyRequired + " EU/t");
            text.add("Хранится: §e" + energyStored + " / " + energyCapacity + " EU");

            func_146283_a(text, mouseX, mouseY);
        }

        if (productTank.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            FluidStack productTankFluid = tile.getProductTank().getFluid();
            int productTankAmount = tile.getProductTank().getFluidAmount();
            // An empty tank gives an empty fluid name, so the first tooltip line is just the
            // prefix. The second line shows the amount over getOutputTankCapacity, for example 500
            // / 8000 mB.
            String fluidName = productTankFluid == null ? "" : productTankFluid.getLocalizedName();

            func_146283_a(StringUtils.addSpecialTooltip("Накоплено " + fluidName, productTankAmount + " / " + tile.getOutputTankCapacity() + " mB", 45), mouseX, mouseY);
        }

        // Same three-word title split as the fabricator screen: word 0 at top + 4, words 1 and 2
        // at top + 11.
        String[] words = StringUtils.translateToLocal("tile.advanced_recycler.name").split(" ");

        int titleX = field_147003_i + 100;
        int titleY = field_147009_r + 4;
        StringUtils.drawCenteredText(field_146289_q, words[0], titleX, titleY, 4210752);

        titleY += 7;
        StringUtils.drawCenteredText(field_146289_q, words[1] + " " + words[2], titleX, titleY, 4210752);
    }

    @Override
    protected void func_146976_a(float parTick, int x, int y) {
        bindTexture("galacticexpansion", "gui_advanced_recycler");

        energyBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, tile.getEnergyStored() / tile.getEnergyCapacity());
        // Progress is getTicksExisted over getTickRate, drawn with direction BOTTOM. For example,
        // 40 of 160 ticks fills a quarter of the bar.
        progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, (float) tile.getTicksExisted() / tile.getTickRate());

        // Drawn after the bars, taking its fluid from tank index 0 of getTankManager.
        productTank.drawTank(field_147003_i, field_147009_r, tile.getTankManager().getTank(0));
    }
}
