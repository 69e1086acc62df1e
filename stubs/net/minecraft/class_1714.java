// Stand-in for Minecraft's crafting screen handler: its update of the result slot.
package net.minecraft;

import host.Launcher;

public class class_1714 {
    /** Sends result slot 0 as a recipe sets it (this stand-in knows none), then runs the TAIL mixins. */
    public static void method_17399(class_1703 handler, class_3218 world, class_1657 player, class_8566 grid, class_1731 result, class_8786<class_3955> recipe) {
        class_1799 stack = class_1799.EMPTY;
        result.method_5447(0, stack);
        handler.method_34245(0, stack);
        ((class_3222) player).field_13987.method_14364(new class_2653(handler.field_7763, handler.method_37422(), 0, stack));
        Launcher.tail(handler, world, player, grid, result, recipe);
    }
}
