// Stand-in for Minecraft's registry entry: entries of one value are equal.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
