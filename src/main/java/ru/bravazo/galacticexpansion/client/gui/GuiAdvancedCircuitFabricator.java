/*
 * Client screen for the circuit fabricator tile. It binds the texture, draws an energy bar and a
 * progress bar in the background pass, and in the foreground pass shows hover tooltips and a
 * two-line title. The progress fraction divides getTicksExisted by getRecipeTickRate, so the bar
 * follows the tick rate of the current recipe.
 */
package ru.bravazo.galacticexpansion.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedCircuitFabricator;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.client.gui.widget.ProgressBar;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

public class GuiAdvancedCircuitFabricator extends BaseGuiContainer {
    /**
     * Initialized after the super constructor call; the container must hold a
     * TileEntityAdvancedCircuitFabricator.
     */
    private final TileEntityAdvancedCircuitFabricator tile = (TileEntityAdvancedCircuitFabricator) getContainer().getTileEntity();

    private final ProgressBar energyBar = new ProgressBar(175, 58, 249, 0, 7, 13);
    private final ProgressBar progressBar = new ProgressBar(97, 77, 250, 13, 6, 12);

    public GuiAdvancedCircuitFabricator(BaseContainer<TileEntityAdvancedCircuitFabricator> container) {
        super(container, 210, 39);

        field_146999_f = 235;
        field_147000_g = 196;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {
        super.func_73863_a(mouseX, mouseY, parTick);

        // Tooltip lines: a header, the required EU per tick, and stored over capacity, each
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

        // Shown only once ticks are positive. For example, 30 ticks against a recipe tick rate of
        // 120 gives 0.25, which is passed to convertToPercent.
        if (progressBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY) && tile.getTicksExisted() > 0) {
            String percent = StringUtils.convertToPercent((float) tile.getTicksExisted() / tile.getRecipeTickRate());
            func_146283_a(Collections.singletonList("Прогресс: " + percent), mouseX, mouseY);
        }

        // The translated name is split on spaces. Word 0 goes on the first line and words 1 and 2
        // are joined on the second, so "X Y Z" becomes "X" and "Y Z". The name needs at least
        // three words.
        String[] words = StringUtils.translateToLocal("tile.advanced_circuit_fabricator.name").split(" ");

        int titleX = field_147003_i + 100;
        int titleY = field_147009_r + 4;
        StringUtils.drawCenteredText(field_146289_q, words[0], titleX, titleY, 4210752);

        // The second title line sits 7 pixels below the first, at top + 11.
        titleY += 7;
        StringUtils.drawCenteredText(field_146289_q, words[1] + " " + words[2], titleX, titleY, 4210752);
    }

    @Override
    protected void func_146976_a(float parTick, int x, int y) {
        bindTexture("galacticexpansion", "gui_advanced_circuit_fabricator");

        energyBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, tile.getEnergyStored() / tile.getEnergyCapacity());
        // The progress bar here fills with direction BOTTOM, unlike the RIGHT direction used by
        // the assembler and compressor screens.
        progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, (float) tile.getTicksExisted() / tile.getRecipeTickRate());
    }
}
