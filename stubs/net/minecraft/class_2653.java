// Stand-in for Minecraft's slot update packet.
package net.minecraft;

public record class_2653(int syncId, int revision, int slot, class_1799 stack) {
}
