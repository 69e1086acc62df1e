/*
 * Checks whether a crafting grid holds only potions of one kind and, if so, builds one potion of
 * that kind carrying the merged effects of all inputs. isPotionMixingRecipe returns a type id (0,
 * 1, 2, or -1 for no match), and mixPotions takes that id back to choose the output item and name.
 * The two methods must therefore agree on the numbering, and the mixin calls them in that order on
 * the same grid.
 */
package veltevio.allthepotions;

import java.util.HashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_8566;
import net.minecraft.class_9334;

public class PotionMixingHandler {
    /**
     * Empty slots are skipped, so two potions anywhere in the grid with the other slots empty
     * still match. A single potion, any non-potion item, or a mix of kinds gives -1.
     */
    public static int isPotionMixingRecipe(class_8566 container) {
        class_1792 potionType = null;
        int potionCount = 0;

        for (int i = 0; i < container.method_5439(); i++) {
            class_1799 stack = container.method_5438(i);
            if (!stack.method_7960()) {
                boolean isAnyPotion = stack.method_31574(class_1802.field_8574) ||
                        stack.method_31574(class_1802.field_8436) ||
                        stack.method_31574(class_1802.field_8150);
                if (!isAnyPotion) {
                    return -1; // One of the inputs is not a potion
                }
                // The first non-empty slot fixes the kind, and every later slot must hold the
                // identical item.
                if (potionType == null) {
                    potionType = stack.method_7909();
                } else if (stack.method_7909() != potionType) {
                    return -1; // Potions are of different types
                }
                potionCount++;
            }
        }
        // At least two inputs are required, so a lone potion never becomes a mixed potion.
        if (potionCount <= 1) return -1;

        if (potionType == class_1802.field_8574) { // Potion
            return 0;
        } else if (potionType == class_1802.field_8436) { // Splash Potion
            return 1;
        } else { // Lingering Potion
            return 2;
        }
    }

    public static class_1799 mixPotions(class_8566 container, int potionTypeId) {
        HashMap<class_1291, class_1293> effectMap = new HashMap<>();
        class_1792 potionType = switch (potionTypeId) {
            case 1 -> class_1802.field_8436; // Splash Potion
            case 2 -> class_1802.field_8150; // Lingering Potion
            default -> class_1802.field_8574; // Normal Potion
        };

        // Gather the longest effects
        for (int i = 0; i < container.method_5439(); i++) {
            class_1799 stack = container.method_5438(i);
            if (!stack.method_7960()) {
                // Slots without the contents component add no effects; if no slot has one, the
                // result keeps only the starting contents.
                class_1844 comp = stack.method_58694(class_9334.field_49651);
                if (comp == null) continue;

                for (class_1293 effect : comp.method_57397()) {
                    class_1291 effectType = effect.method_5579().comp_349(); // Effect Type
                    if (!effectMap.containsKey(effectType)) {
                        // First instance
                        effectMap.put(effectType, effect);
                    } else {
                        // Second instance
                        class_1293 largestInstance = effectMap.get(effectType);
                        // A later instance replaces the stored one only if its amplifier is not
                        // lower and its duration is strictly longer. For example, a stored
                        // amplifier 1 at duration 1800 beats amplifier 0 at duration 9600, and an
                        // exact duplicate keeps the first one seen.
                        if (effect.method_5578() >= largestInstance.method_5578() && // Check if at least the same amplifier
                                effect.method_5584() > largestInstance.method_5584() // Check if longer duration
                        ) {
                            effectMap.put(effectType, effect);
                        }
                    }
                }
            }
        }

        // Effects are added in HashMap iteration order, which is unspecified, and each
        // method_57398 result is reassigned because the next step builds on the returned value.
        class_1844 mixedContents = class_1844.field_49274;
        // Add effects to the component
        for (class_1293 effect : effectMap.values()) {
            mixedContents = mixedContents.method_57398(effect);
        }

        String potionName = switch (potionTypeId) {
            case 1 -> "Splash Mixed Potion";
            case 2 -> "Lingering Mixed Potion";
            default -> "Mixed Potion";
        };

        class_5250 compName = class_2561.method_43470(potionName);
        compName = compName.method_10862(compName.method_10866().method_10978(false)); // Removes italics

        class_1799 stack = new class_1799(potionType);
        stack.method_57379(class_9334.field_49651, mixedContents);
        stack.method_57379(class_9334.field_49631, compName);
        return stack;
    }
}
