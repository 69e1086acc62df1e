// Stand-in for Minecraft's items; an ingredient is named by its field.
package net.minecraft;

/**
 * These items are bare named records that are never registered, whereas Minecraft's items are
 * registry singletons.
 */
public class class_1802 {
    public static final class_1792 field_8574 = new class_1792("potion");
    public static final class_1792 field_8436 = new class_1792("splash_potion");
    public static final class_1792 field_8150 = new class_1792("lingering_potion");
    public static final class_1792 field_8725 = new class_1792("redstone");
    public static final class_1792 field_8601 = new class_1792("glowstone_dust");
    public static final class_1792 field_33402 = new class_1792("field_33402");
    public static final class_1792 field_8662 = new class_1792("field_8662");
    public static final class_1792 field_8635 = new class_1792("field_8635");
    public static final class_1792 field_47830 = new class_1792("field_47830");
    public static final class_1792 field_8794 = new class_1792("field_8794");
    public static final class_1792 field_8511 = new class_1792("field_8511");
    public static final class_1792 field_17515 = new class_1792("field_17515");
    public static final class_1792 field_8463 = new class_1792("field_8463");
    public static final class_1792 field_20414 = new class_1792("field_20414");
    public static final class_1792 field_8815 = new class_1792("field_8815");
    public static final class_1792 field_8864 = new class_1792("field_8864");
    public static final class_1792 field_37523 = new class_1792("field_37523");
    public static final class_1792 field_28410 = new class_1792("field_28410");
    public static final class_1792 field_8687 = new class_1792("field_8687");
    public static final class_1792 field_8711 = new class_1792("field_8711");
    public static final class_1792 field_8429 = new class_1792("field_8429");
}
