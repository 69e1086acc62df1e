// Stand-in for Minecraft's brewing recipe registry and its builder class_9665.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    public record Recipe(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
    }

    public final List<Recipe> recipes = new ArrayList<>();

    /** The same potion item holding the output potion, or the empty stack. */
    public class_1799 brew(class_1799 input, class_1792 ingredient) {
        class_1844 contents = input.method_58694(class_9334.field_49651);
        if (contents == null || !List.of(class_1802.field_8574, class_1802.field_8436, class_1802.field_8150).contains(input.method_7909())) {
            return class_1799.EMPTY;
        }
        for (Recipe recipe : recipes) {
            if (recipe.input().equals(contents.potion()) && recipe.ingredient() == ingredient) {
                class_1799 output = new class_1799(input.method_7909());
                output.method_57379(class_9334.field_49651, new class_1844(recipe.output(), List.of()));
                return output;
            }
        }
        // When nothing matches, the empty stack is returned; Minecraft returns the input unchanged
        // and also has item recipes, which this stub lacks.
        return class_1799.EMPTY;
    }

    public static class class_9665 {
        public final class_1845 registry = new class_1845();

        public void method_59705(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
            registry.recipes.add(new Recipe(input, ingredient, output));
        }
    }
}
