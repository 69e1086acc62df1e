// Stand-in for Minecraft's potion contents: a potion, or none, and custom effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * A missing potion is null here, where Minecraft uses an empty Optional.
 */
public record class_1844(class_6880<class_1842> potion, List<class_1293> customEffects) {
    public static final class_1844 field_49274 = new class_1844(null, List.of());

    public Iterable<class_1293> method_57397() {
        List<class_1293> effects = new ArrayList<>(potion == null ? List.of() : potion.comp_349().effects());
        effects.addAll(customEffects);
        return effects;
    }

    public class_1844 method_57398(class_1293 effect) {
        List<class_1293> effects = new ArrayList<>(customEffects);
        effects.add(effect);
        return new class_1844(potion, effects);
    }
}
