// Stand-in launcher: does Fabric's and the game's part in loading the mod, and no more.
package host;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Launcher {
    /** Bound TAIL handlers by target class, method name and descriptor. */
    private static final Map<String, List<Method>> TAILS = new HashMap<>();
    private static class_1845 brewing;

    private static JsonObject json(String resource) throws Exception {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(resource)) {
            return new Gson().fromJson(new InputStreamReader(in, "UTF-8"), JsonObject.class);
        }
    }

    /** Loads the mod once per JVM: mixins, "main" entrypoints, then the brewing recipes. */
    public static synchronized class_1845 load() throws Exception {
        if (brewing != null) return brewing;
        JsonObject mod = json("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) applyMixins(json(config.getAsString()));
        // Only main entrypoints run here; Fabric also runs client or server entrypoints on their
        // side.
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        class_1845.class_9665 builder = new class_1845.class_9665();
        FabricBrewingRecipeRegistryBuilder.BUILD.forEach(listener -> listener.accept(builder));
        return brewing = builder.registry;
    }

    /** Binds each TAIL @Inject handler to the method it names in the @Mixin target. */
    private static void applyMixins(JsonObject config) throws Exception {
        // Only the "mixins" array is read; Mixin also applies a config's "client" and "server"
        // arrays on those sides.
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            String mixin = config.get("package").getAsString() + "." + name.getAsString();
            Class<?> target = mixinTarget(mixin);
            for (Method handler : Class.forName(mixin).getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Only TAIL injections are bound, and others are skipped; real Mixin also applies
                // HEAD, RETURN, INVOKE and other points.
                if (inject == null || Arrays.stream(inject.at()).noneMatch(at -> at.value().equals("TAIL"))) continue;
                handler.setAccessible(true);
                for (String method : inject.method()) {
                    for (Method m : target.getDeclaredMethods()) {
                        if ((m.getName() + Type.getMethodDescriptor(m)).equals(method)) {
                            TAILS.computeIfAbsent(target.getName() + "." + method, k -> new ArrayList<>()).add(handler);
                        }
                    }
                }
            }
        }
    }

    /** @Mixin has CLASS retention: read it from the class file. */
    @SuppressWarnings("unchecked")
    private static Class<?> mixinTarget(String mixin) throws Exception {
        ClassNode node = new ClassNode();
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(mixin.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        AnnotationNode annotation = node.invisibleAnnotations.stream().filter(a -> a.desc.equals(Type.getDescriptor(Mixin.class))).findFirst().orElseThrow();
        return Class.forName(((List<Type>) annotation.values.get(annotation.values.indexOf("value") + 1)).get(0).getClassName());
    }

    /** Called at the end of a target method: runs the handlers bound to it. */
    public static void tail(Object... args) {
        // Targets are not rewritten: each stub target must call tail itself, unlike Mixin, which
        // weaves the call into bytecode. The caller frame's class, name and descriptor pick the
        // handlers.
        StackWalker.StackFrame caller = StackWalker.getInstance().walk(frames -> frames.skip(1).findFirst().orElseThrow());
        for (Method handler : TAILS.getOrDefault(caller.getClassName() + "." + caller.getMethodName() + caller.getDescriptor(), List.of())) {
            Object[] withInfo = Arrays.copyOf(args, args.length + 1);
            withInfo[args.length] = new CallbackInfo(caller.getMethodName(), handler.getAnnotation(Inject.class).cancellable());
            try {
                // A null receiver means only static handlers can run; Mixin merges handlers,
                // static or not, into the target.
                handler.invoke(null, withInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Prints the potions, the brewing recipes and one crafting mix. */
    public static void main(String[] args) throws Exception {
        load();
        class_2378<class_1842> potions = class_7923.field_41179;
        potions.values.forEach((id, potion) -> System.out.println(id + ": " + potion.effects()));
        for (class_1845.Recipe r : brewing.recipes) {
            System.out.println(potions.id(r.input().comp_349()) + " + " + r.ingredient() + " -> " + potions.id(r.output().comp_349()));
        }
        class_1799 awkward = new class_1799(class_1802.field_8574);
        awkward.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8999, List.of()));
        class_8566 grid = new class_8566(brewing.brew(awkward, class_1802.field_33402), brewing.brew(awkward, class_1802.field_8635));
        class_1731 result = new class_1731();
        class_1714.method_17399(new class_1703(1), new class_3218(), new class_3222(), grid, result, null);
        class_1799 mixed = result.get(0);
        System.out.println("Crafted: " + mixed.method_7909() + " \"" + mixed.method_58694(class_9334.field_49631).getString()
                + "\" " + mixed.method_58694(class_9334.field_49651).method_57397());
    }
}
