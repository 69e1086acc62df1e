// Stand-in for Minecraft's registry: values kept under their ids.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> values = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id overwrites here; Minecraft's registry throws.
        registry.values.put(id, value);
        return value;
    }

    public class_6880<T> method_47983(T value) {
        if (!values.containsValue(value)) throw new IllegalStateException("Not registered: " + value);
        return new class_6880<>(value);
    }

    public class_2960 id(T value) {
        return values.entrySet().stream().filter(e -> e.getValue() == value).findFirst().orElseThrow().getKey();
    }
}
