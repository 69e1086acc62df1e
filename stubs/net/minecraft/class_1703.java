// Stand-in for Minecraft's screen handler: sync id, revision, last sent stacks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1703 {
    public final int field_7763;
    public final Map<Integer, class_1799> sentStacks = new HashMap<>();
    private int revision;

    public class_1703(int syncId) {
        this.field_7763 = syncId;
    }

    public int method_37422() {
        return ++revision;
    }

    public void method_34245(int slot, class_1799 stack) {
        sentStacks.put(slot, stack);
    }
}
