// Stand-in of the mod loader (not the game's own): it finds the mod on the class path, constructs its
// @Mod class, fills @Mod.Instance and @SidedProxy, registers each @Mod.EventBusSubscriber on its bus
// for the running side, fires the life-cycle events in order, prints what the mod registered, and
// exits. Tests load the mod through load(side), once per JVM, as the game would.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public final class StandInLoader {
    /** The mod's own bus: registry and setup events. The game's bus is MinecraftForge.EVENT_BUS. */
    public static final IEventBus MOD_BUS = new EventBus();
    /** What the mod registered, registry by registry: registry name to entry names. */
    public static final Map<String, SortedSet<String>> REGISTERED = new LinkedHashMap<>();

    private static Dist side;
    private static String modId;
    private static Object mod;

    private StandInLoader() {
    }

    public static Dist side() {
        return side;
    }

    public static String modId() {
        return modId;
    }

    /** The run folder (system property standin.runDir, default "run"); config files live in its config/. */
    public static File configDir() {
        File dir = new File(System.getProperty("standin.runDir", "run"), "config");
        dir.mkdirs();
        return dir;
    }

    /** Records that an entry was registered, for the listing that main prints. */
    public static void registered(String registry, String name) {
        REGISTERED.computeIfAbsent(registry, k -> new TreeSet<>()).add(name);
    }

    public static Dist parseSide(String name) {
        return switch (name) {
            case "client" -> Dist.CLIENT;
            case "server" -> Dist.DEDICATED_SERVER;
            default -> throw new IllegalArgumentException("side must be client or server, not " + name);
        };
    }

    /** Loads the mod for the side named (client or server) and returns its @Mod instance. */
    public static synchronized Object load(String sideName) {
        if (mod != null) {
            throw new IllegalStateException("the mod is already loaded in this JVM");
        }
        side = parseSide(sideName);
        try {
            List<Class<?>> classes = scanClassPath();
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                    .orElseThrow(() -> new IllegalStateException("no @Mod class on the class path"));
            Mod info = modClass.getAnnotation(Mod.class);
            modId = info.modid().isEmpty() ? info.value() : info.modid();
            mod = modClass.getDeclaredConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.setAccessible(true);
                    field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, mod);
                }
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    String name = side == Dist.CLIENT ? proxy.clientSide() : proxy.serverSide();
                    field.setAccessible(true);
                    field.set(null, Class.forName(name).getDeclaredConstructor().newInstance());
                }
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && Arrays.asList(sub.value()).contains(side)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            fire(new FMLPreInitializationEvent(modId));
            fire(new FMLInitializationEvent(modId));
            fire(new FMLPostInitializationEvent(modId));
            return mod;
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("could not load the mod", e);
        }
    }

    /** Calls each @Mod.EventHandler method of the mod that takes this event. */
    private static void fire(Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].isInstance(event)) {
                method.setAccessible(true);
                try {
                    method.invoke(mod, event);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException re) {
                        throw re;
                    }
                    if (e.getCause() instanceof Error err) {
                        throw err;
                    }
                    throw e;
                }
            }
        }
    }

    /** Every class in the class path's folders, loaded without being initialised. */
    private static List<Class<?>> scanClassPath() throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources(""))) {
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            Path root;
            try {
                root = Paths.get(url.toURI());
            } catch (URISyntaxException e) {
                continue;
            }
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    name = name.substring(0, name.length() - ".class".length());
                    try {
                        classes.add(Class.forName(name, false, loader));
                    } catch (ClassNotFoundException | LinkageError e) {
                        // not a loadable class of this class path
                    }
                }
            }
        }
        classes.sort((a, b) -> a.getName().compareTo(b.getName()));
        return classes;
    }

    public static void main(String[] args) {
        load(args.length > 0 ? args[0] : "client");
        System.out.println("Loaded " + modId + " on the " + (side == Dist.CLIENT ? "client" : "server") + " side.");
        if (REGISTERED.isEmpty()) {
            System.out.println(modId + " registered nothing.");
        }
        REGISTERED.forEach((registry, names) -> {
            System.out.println(registry + " (" + names.size() + "):");
            names.forEach(n -> System.out.println("  " + n));
        });
    }
}
