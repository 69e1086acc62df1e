// Stand-in for Minecraft's server world.
package net.minecraft;

public class class_3218 {
    public boolean method_8608() {
        return false;
    }
}
