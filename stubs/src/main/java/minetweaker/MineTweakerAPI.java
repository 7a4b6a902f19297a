// Stand-in for MineTweaker 3's MineTweakerAPI: the classes scripts reach by their @ZenClass name,
// and the actions scripts applied. A reload undoes the undoable ones, last first.
package minetweaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stanhebben.zenscript.annotations.ZenClass;

public class MineTweakerAPI {
    public static final Map<String, Class<?>> registeredClasses = new HashMap<>();
    private static final List<IUndoableAction> appliedActions = new ArrayList<>();

    public static void registerClass(Class<?> zenClass) {
        registeredClasses.put(zenClass.getAnnotation(ZenClass.class).value(), zenClass);
    }

    public static void apply(IUndoableAction action) {
        action.apply();
        appliedActions.add(action);
    }

    public static void reload() {
        for (int i = appliedActions.size() - 1; i >= 0; i--) {
            if (appliedActions.get(i).canUndo()) appliedActions.get(i).undo();
        }
        appliedActions.clear();
    }
}
