/*
 * Client screen for the assembler tile. It reads the tile from its container, binds the texture,
 * draws an energy bar, a progress bar and a centered translated title, and shows tooltips while
 * the mouse is over either bar. Both bars are refilled from live tile values every frame, so the
 * only state the screen keeps is the tile reference and the two bar widgets.
 */
package ru.bravazo.galacticexpansion.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedAssemblerMachine;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.client.gui.widget.ProgressBar;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

public class GuiAdvancedAssemblerMachine extends BaseGuiContainer {
    /**
     * The field initializer runs after the super constructor call, so getContainer() is already
     * available; the cast expects the container to hold this tile type.
     */
    private final TileEntityAdvancedAssemblerMachine tile = (TileEntityAdvancedAssemblerMachine) getContainer().getTileEntity();

    private final ProgressBar progressBar = new ProgressBar(90, 43, 204, 219, 52, 24);
    private final ProgressBar energyBar = new ProgressBar(175, 52, 249, 243, 7, 13);

    public GuiAdvancedAssemblerMachine(BaseContainer<TileEntityAdvancedAssemblerMachine> container) {
        super(container, 210, 33);
        // The GUI size fields are overwritten after super, replacing whatever the parent set.
        field_146999_f = 235;
        field_147000_g = 190;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {
        super.func_73863_a(mouseX, mouseY, parTick);

        // Energy tooltip: a header line, the required EU per tick, and stored over capacity, with
        // each number formatted by StringUtils.formatDouble.
        if (energyBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            String energyStored = StringUtils.formatDouble(tile.getEnergyStored());
            String energyCapacity = StringUtils.formatDouble(tile.getEnergyCapacity());
            String energyRequired = StringUtils.formatDouble(tile.getEnergyRequired());

            List<String> text = new ArrayList<>();
            text.add("§cНагрузка на сеть");
            text.add("Потребление: §e" + energyRequired + " EU/t");
            text.add("Хранится: §e" + energyStored + " / " + energyCapacity + " EU");

            func_146283_a(text, mouseX, mouseY);
        }

        // The progress tooltip appears only while getTicksExisted is positive. For example, 50
        // ticks against a tick rate of 200 passes 0.25 to convertToPercent.
        if (progressBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY) && tile.getTicksExisted() > 0) {
            String percent = StringUtils.convertToPercent((float) tile.getTicksExisted() / tile.getTickRate());
            func_146283_a(Collections.singletonList("Прогресс: " + percent), mouseX, mouseY);
        }
    }

    @Override
    protected void func_146976_a(float parTick, int x, int y) {
        bindTexture("galacticexpansion", "gui_assembly_machine");

        // Both fill fractions are recomputed each frame, for example 5000 of 10000 EU gives 0.5.
        // The energy bar uses direction BOTTOM and the progress bar uses RIGHT.
        energyBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, tile.getEnergyStored() / tile.getEnergyCapacity());
        progressBar.draw(this, ProgressBar.RenderDirection.RIGHT, field_147003_i, field_147009_r, (float) tile.getTicksExisted() / tile.getTickRate());

        StringUtils.drawCenteredText(field_146289_q, StringUtils.translateToLocal("tile.advanced_assembly_machine.name"), field_147003_i + 100, field_147009_r + 5, 4210752);
    }
}
