/*
 * Client screen for the compressor tile. The background pass binds the texture, fills an energy
 * bar and a progress bar from the tile's current values, and draws the translated title centered
 * at left + 100. The foreground pass calls the parent's draw first, then adds a tooltip over
 * whichever bar is under the mouse.
 */
package ru.bravazo.galacticexpansion.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedElectricCompressor;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.client.gui.widget.ProgressBar;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

public class GuiAdvancedElectricCompressor extends BaseGuiContainer {
    /**
     * Runs after the super constructor call, casting the container's tile to the compressor type.
     */
    private final TileEntityAdvancedElectricCompressor tile = (TileEntityAdvancedElectricCompressor) getContainer().getTileEntity();

    private final ProgressBar progressBar = new ProgressBar(90, 43, 204, 218, 52, 25);
    private final ProgressBar energyBar = new ProgressBar(175, 52, 249, 243, 7, 13);

    public GuiAdvancedElectricCompressor(BaseContainer<TileEntityAdvancedElectricCompressor> container) {
        super(container, 210, 33);

        field_146999_f = 235;
        field_147000_g = 190;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {
        super.func_73863_a(mouseX, mouseY, parTick);

        // Hovering the energy bar lists the required EU per tick and stored over capacity, each
        // formatted by formatDouble.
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

        // This tooltip is skipped while getTicksExisted is zero. Otherwise, for example, 100 ticks
        // against a tick rate of 400 shows the result of convertToPercent(0.25).
        if (progressBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY) && tile.getTicksExisted() > 0) {
            String percent = StringUtils.convertToPercent((float) tile.getTicksExisted() / tile.getTickRate());
            func_146283_a(Collections.singletonList("Прогресс: " + percent), mouseX, mouseY);
        }
    }

    @Override
    protected void func_146976_a(float parTick, int x, int y) {
        bindTexture("galacticexpansion", "gui_electric_IngotCompressor");

        // Fractions are recomputed every frame, for example 2500 of 10000 EU gives 0.25 for the
        // energy bar. Progress is ticks over getTickRate, drawn with direction RIGHT.
        energyBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, tile.getEnergyStored() / tile.getEnergyCapacity());
        progressBar.draw(this, ProgressBar.RenderDirection.RIGHT, field_147003_i, field_147009_r, (float) tile.getTicksExisted() / tile.getTickRate());

        StringUtils.drawCenteredText(field_146289_q, StringUtils.translateToLocal("tile.advanced_electric_compressor.name"), field_147003_i + 100, field_147009_r + 5, 4210752);
    }
}
