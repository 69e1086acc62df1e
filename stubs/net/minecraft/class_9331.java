// Stand-in for Minecraft's component type: a typed key of a stack's components.
package net.minecraft;

public class class_9331<T> {
}
