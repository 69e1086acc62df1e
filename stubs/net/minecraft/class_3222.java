// Stand-in for Minecraft's server player and its network handler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final NetworkHandler field_13987 = new NetworkHandler();

    public static class NetworkHandler {
        public final List<class_2653> sent = new ArrayList<>();

        public void method_14364(class_2653 packet) {
            sent.add(packet);
        }
    }
}
