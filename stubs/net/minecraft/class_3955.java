// Stand-in for Minecraft's crafting recipe.
package net.minecraft;

public interface class_3955 {
}
