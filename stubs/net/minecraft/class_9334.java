// Stand-in for Minecraft's component types: potion contents and custom name.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>();
    public static final class_9331<class_2561> field_49631 = new class_9331<>();
}
