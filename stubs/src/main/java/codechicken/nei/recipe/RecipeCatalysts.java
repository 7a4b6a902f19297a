// Stand-in for NotEnoughItems' RecipeCatalysts: the catalysts kept per handler identifier.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class RecipeCatalysts {
    public static final Map<String, List<CatalystInfo>> catalystsMap = new HashMap<>();

    public static void addRecipeCatalyst(String handlerID, CatalystInfo catalystInfo) {
        catalystsMap.computeIfAbsent(handlerID, id -> new ArrayList<>()).add(catalystInfo);
    }

    /**
     * True when the identifier has a catalyst of the same item and damage.
     */
    public static boolean containsCatalyst(String handlerID, ItemStack candidate) {
        for (CatalystInfo catalyst : catalystsMap.getOrDefault(handlerID, new ArrayList<>())) {
            if (catalyst.stack.func_77969_a(candidate)) return true;
        }
        return false;
    }
}
