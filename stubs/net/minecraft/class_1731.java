// Stand-in for Minecraft's crafting result inventory: one slot.
package net.minecraft;

public class class_1731 {
    private final class_1799[] stacks = {class_1799.EMPTY};

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public class_1799 get(int slot) {
        return stacks[slot];
    }
}
