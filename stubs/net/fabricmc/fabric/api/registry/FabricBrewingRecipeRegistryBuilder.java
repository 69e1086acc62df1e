// Stand-in for Fabric API's brewing recipe BUILD event.
package net.fabricmc.fabric.api.registry;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.class_1845;

public interface FabricBrewingRecipeRegistryBuilder {
    Event BUILD = new Event();

    /**
     * Here Launcher.load runs the listeners from this plain list; in Fabric the event fires by
     * itself.
     */
    final class Event extends ArrayList<Consumer<class_1845.class_9665>> {
        public void register(Consumer<class_1845.class_9665> listener) {
            add(listener);
        }
    }
}
