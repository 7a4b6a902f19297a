/*
 * Checks the mod's JSON config at config/GalacticExpansion.json: the sections it writes, how an
 * edited file merges with the defaults after a relaunch, how the server's values reach a player at
 * login, and how a configured percent shows in the upgrade tooltip. Every test reads the one
 * config held by the mod instance, and the first two also read or rewrite the file on disk. Values
 * set by one test can therefore be seen by a later one.
 */
package ru.bravazo.galacticexpansion.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.launcher.FMLLauncher;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.ModTestBase;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedAssemblerMachine;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRefinery;
import ru.bravazo.galacticexpansion.config.property.PropertyUpgrade;
import ru.bravazo.galacticexpansion.manager.network.MessageConfigSync;

public class GalacticExpansionConfigTest extends ModTestBase {
    /**
     * Relative path, so it resolves against the working directory of the test run.
     */
    private static final Path FILE = Paths.get("config", "GalacticExpansion.json");

    /**
     * Looks the config up on every call instead of caching it, so after a relaunch it returns
     * whatever config the current mod instance holds.
     */
    private static GalacticExpansionConfig config() {
        return GalacticExpansion.getInstance().getConfig();
    }

    @Test
    public void missingFileGetsTheDefaults() throws Exception {
        TileEntityAdvancedAssemblerMachine tile = place(registry().getBlockAdvancedAssemblyMachine(), 0, 64, 0);
        // With no file, the speed upgrade has its default value of 25.
        assertEquals(25, tile.getUpgradeProperty("speed").getValue());

        JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(FILE), StandardCharsets.UTF_8)).getAsJsonObject();
        // Gson's JsonObject keeps keys in insertion order, so this checks the order the sections
        // are written in, not just that they are present.
        assertEquals("[assembler_machine, electric_compressor, circuit_fabricator, recycler, refinery]",
                json.getAsJsonObject("mechanism").keySet().toString());
        assertEquals("[speed, speed_level_1, speed_level_2]", json.getAsJsonObject("propertyUpgrade").keySet().toString());
    }

    @Test
    public void editedFileSetsTheMachinesTickRate() throws Exception {
        place(registry().getBlockAdvancedAssemblyMachine(), 0, 64, 0);
        JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(FILE), StandardCharsets.UTF_8)).getAsJsonObject();
        // One edit and one removal in each of the two sections, so the merge is tested in both.
        json.getAsJsonObject("mechanism").getAsJsonObject("assembler_machine").addProperty("tickRate", 40);
        json.getAsJsonObject("mechanism").remove("refinery");
        json.getAsJsonObject("propertyUpgrade").getAsJsonObject("speed").addProperty("value", 30);
        json.getAsJsonObject("propertyUpgrade").remove("speed_level_2");
        // Overwrites the file with compact JSON, because toString does no pretty printing.
        Files.write(FILE, json.toString().getBytes(StandardCharsets.UTF_8));

        // Relaunching makes the mod read the edited file instead of keeping the values already
        // loaded.
        FMLLauncher.launch(FMLLauncher.DEFAULT_MODS, GalacticExpansion.class.getName());
        // The missing entries get their defaults; the edited ones stay.
        TileEntityAdvancedRefinery refinery = place(registry().getBlockAdvancedRefinery(), 1, 64, 0);
        // The refinery entry was removed, so its tick rate falls back to the default 120. The
        // removed speed_level_2 likewise returns as 100.
        assertEquals(120, refinery.getTickRate());
        assertEquals(100, config().getUpgradeProperty("speed_level_2").getValue());
        TileEntityAdvancedAssemblerMachine tile = place(registry().getBlockAdvancedAssemblyMachine(), 0, 64, 0);
        // The edited entries win over the defaults: tick rate 40 instead of the default, and speed
        // 30 instead of 25.
        assertEquals(40, tile.getTickRate());
        assertEquals(30, tile.getUpgradeProperty("speed").getValue());
    }

    @Test
    public void loginSendsTheServersConfigToThePlayer() {
        config().getUpgradeProperty("speed");
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        // Exactly one message must reach the player's network handler for the login, and it must
        // be the config sync.
        assertEquals(1, player.field_71135_a.sentMessages.size());
        MessageConfigSync received = (MessageConfigSync) player.field_71135_a.sentMessages.get(0);

        // Changes the local value after the message was built. Applying the message as the client
        // then brings speed back to 25, which shows the message carries the value from send time
        // and overwrites the local config on receipt.
        config().getPropertyUpgrade().put("speed", PropertyUpgrade.builder().value(90).build());
        received.onMessage(received, new MessageContext(null, Side.CLIENT));
        assertEquals(25, config().getUpgradeProperty("speed").getValue());
    }

    @Test
    public void upgradeTooltipShowsTheConfiguredPercentWithShift() {
        // Damage 1 selects the speed upgrade, as the first tooltip line asserted below shows.
        ItemStack upgrade = new ItemStack(registry().getItemMechanismUpgrade(), 1, 1);
        List<String> tooltip = new ArrayList<>();
        registry().getItemMechanismUpgrade().func_77624_a(upgrade, player, tooltip, false);
        assertEquals(Arrays.asList("Hold Shift for details"), tooltip);

        tooltip.clear();
        // Key code 42 is LWJGL's left shift. It is released straight after the call so later tests
        // don't see it held.
        Keyboard.setKeyDown(42, true);
        registry().getItemMechanismUpgrade().func_77624_a(upgrade, player, tooltip, false);
        Keyboard.setKeyDown(42, false);
        assertEquals("Speed upgrade", tooltip.get(0));
        // The lines are joined with spaces so the check holds however the text is wrapped into
        // tooltip lines.
        assertTrue(String.join(" ", tooltip).contains("by 55%,"));
    }
}
