/*
 * Hooks the end of the crafting-result update. When the grid is a potion mix, it replaces the
 * result slot with the mixed potion, updates the menu's slot 0 and sends the stack to the player
 * as a packet built from the menu's id, its revision and slot 0.
 */
package veltevio.allthepotions.mixin;

import veltevio.allthepotions.PotionMixingHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_2653;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3955;
import net.minecraft.class_8566;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public class PotionMixingMixin {

    /**
     * Running at TAIL means the normal result has already been written, so writing slot 0 here
     * overwrites it.
     */
    @Inject(at = @At("TAIL"), method = "method_17399(Lnet/minecraft/class_1703;Lnet/minecraft/class_3218;Lnet/minecraft/class_1657;Lnet/minecraft/class_8566;Lnet/minecraft/class_1731;Lnet/minecraft/class_8786;)V", cancellable = true)
    private static void handlePotionMixing(
            class_1703 abstractContainerMenu,
            class_3218 serverLevel,
            class_1657 player,
            class_8566 craftingContainer,
            class_1731 resultContainer,
            class_8786<class_3955> recipeHolder,
            CallbackInfo ci
    ) {
        int potionType = PotionMixingHandler.isPotionMixingRecipe(craftingContainer);
        // The grid is classified whatever the level, but the mixed stack is built and sent only
        // when method_8608() is false.
        if (!serverLevel.method_8608() && potionType != -1) {
            // The cast assumes the player here is a class_3222; any other type would throw
            // ClassCastException.
            class_3222 serverPlayer = (class_3222)player;
            class_1799 itemStack = PotionMixingHandler.mixPotions(craftingContainer, potionType);
            resultContainer.method_5447(0, itemStack);
            abstractContainerMenu.method_34245(0, itemStack); // Syncs the changes
            serverPlayer.field_13987.method_14364(new class_2653(abstractContainerMenu.field_7763, abstractContainerMenu.method_37422(), 0, itemStack));
            ci.cancel(); // Removes recipes if potions are present
        }
    }
}
