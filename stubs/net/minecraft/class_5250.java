// Stand-in for Minecraft's mutable text: a string and its style.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;
    private class_2583 style = new class_2583(null);

    class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return string;
    }

    public class_2583 method_10866() {
        return style;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }
}
