// Stand-in for Minecraft's recipe entry.
package net.minecraft;

public class class_8786<T> {
}
