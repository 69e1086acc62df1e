// Stand-in for Minecraft's status effects, named as ModPotions names them.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5917 = effect("haste");
    public static final class_6880<class_1291> field_5901 = effect("fatigue");
    public static final class_6880<class_1291> field_5916 = effect("nausea");
    public static final class_6880<class_1291> field_5907 = effect("resistance");
    public static final class_6880<class_1291> field_5919 = effect("blindness");
    public static final class_6880<class_1291> field_5903 = effect("hunger");
    public static final class_6880<class_1291> field_5920 = effect("wither");
    public static final class_6880<class_1291> field_5914 = effect("health_boost");
    public static final class_6880<class_1291> field_5898 = effect("absorption");
    public static final class_6880<class_1291> field_5902 = effect("levitation");
    public static final class_6880<class_1291> field_5927 = effect("conduit");
    public static final class_6880<class_1291> field_38092 = effect("darkness");
    public static final class_6880<class_1291> field_5912 = effect("glowing");
    public static final class_6880<class_1291> field_5926 = effect("luck");
    public static final class_6880<class_1291> field_5908 = effect("unluck");
    public static final class_6880<class_1291> field_5900 = effect("dolphins_grace");

    /**
     * Each effect is only a name in a direct entry, without the color, category and registration
     * of Minecraft's status effects.
     */
    private static class_6880<class_1291> effect(String name) {
        return new class_6880<>(new class_1291(name));
    }
}
