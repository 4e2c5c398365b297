// Stand-in of the mod loader (not the game's own): it finds the mod on the class path, constructs its
// @Mod class, fills @Mod.Instance and @SidedProxy, registers each @Mod.EventBusSubscriber on its bus
// for the running side, syncs the 1.12 @Config classes from their files, fires the life-cycle events in order
// (pre-init; then the registered configs are
// loaded; the registry events, one per registry and entry class; entity attributes; init; post-init;
// on the client side the client's first resource load: model layers, shaders, entity renderers and
// their layers; then BiomeLoadingEvent per biome on the game bus; on the server side the server then makes its three
// levels, each posting WorldEvent.Load), prints what the mod registered, and exits. Tests load the mod
// through load(side), once per JVM, as the game would.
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
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class StandInLoader {
    /** The mod's own bus: registry and setup events. The game's bus is MinecraftForge.EVENT_BUS. */
    public static final IEventBus MOD_BUS = new EventBus();
    /** What the mod registered, registry by registry: registry name to entry names. */
    public static final Map<String, SortedSet<String>> REGISTERED = new LinkedHashMap<>();

    /** The configs the mod registered (ModLoadingContext.registerConfig), in that order. */
    private static final List<ModConfig> CONFIGS = new ArrayList<>();
    /** What BiomeLoadingEvent's subscribers added to each biome's spawns, by biome name. */
    private static final Map<String, MobSpawnSettingsBuilder> BIOME_SPAWNS = new LinkedHashMap<>();

    private static boolean configsLoaded;
    private static Dist side;
    private static String modId;
    private static Object mod;
    private static net.minecraft.server.MinecraftServer server;

    private StandInLoader() {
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

    /** Adds a config; one registered after the loader loaded the configs is loaded at once. */
    public static void addConfig(ModConfig config) {
        CONFIGS.add(config);
        if (configsLoaded) {
            loadConfig(config);
        }
    }

    /** The spawns BiomeLoadingEvent's subscribers gave the biome, or null before the biomes were loaded. */
    public static MobSpawnSettingsBuilder biomeSpawns(net.minecraft.resources.ResourceLocation biome) {
        return BIOME_SPAWNS.get(biome.toString());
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
                // The subscriber's modid is ignored here. The game registers only those
                // subscribers whose modid names the mod being loaded.
                if (sub != null && Arrays.asList(sub.value()).contains(side)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
                }
                if (c.isAnnotationPresent(Config.class)) {
                    ConfigManager.standInRegister(c);
                }
            }
            ConfigManager.sync(modId, Config.Type.INSTANCE);
            fire(new FMLPreInitializationEvent(modId));
            loadConfigs();
            fireRegistryEvents();
            MOD_BUS.post(new EntityAttributeCreationEvent());
            fire(new FMLInitializationEvent(modId));
            fire(new FMLPostInitializationEvent(modId));
            if (side == Dist.CLIENT) {
                loadClientResources();
            }
            loadBiomes();
            if (side == Dist.DEDICATED_SERVER) {
                startServer();
            }
            return mod;
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("could not load the mod", e);
        }
    }

    private static void loadConfigs() {
        configsLoaded = true;
        for (ModConfig config : List.copyOf(CONFIGS)) {
            loadConfig(config);
        }
    }

    /** Client configs are loaded only on the client, as the game does. */
    private static void loadConfig(ModConfig config) {
        if (config.getType() == ModConfig.Type.CLIENT && side != Dist.CLIENT) {
            return;
        }
        config.load();
        MOD_BUS.post(new ModConfig.Loading(config));
    }

    /** A registry and the names of its entry class in each generation, newest first. */
    private record RegistryStage(IForgeRegistry<?> registry, String... entryClasses) {
    }

    /** On the mod bus, one Register event per registry and per generation's entry class that the class path
     *  has (block entity types as BlockEntityType and as TileEntityType), all writing into the one registry. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void fireRegistryEvents() {
        // Only these eight registries get a Register event here, and biomes, potions and
        // enchantments get none. The game fires one for every registry.
        List<RegistryStage> stages = List.of(
                new RegistryStage(ForgeRegistries.BLOCKS, "net.minecraft.world.level.block.Block", "net.minecraft.block.Block"),
                new RegistryStage(ForgeRegistries.ITEMS, "net.minecraft.world.item.Item", "net.minecraft.item.Item"),
                new RegistryStage(ForgeRegistries.ENTITIES, "net.minecraft.world.entity.EntityType", "net.minecraft.entity.EntityType"),
                new RegistryStage(ForgeRegistries.BLOCK_ENTITIES, "net.minecraft.world.level.block.entity.BlockEntityType",
                        "net.minecraft.tileentity.TileEntityType"),
                new RegistryStage(ForgeRegistries.STRUCTURE_FEATURES, "net.minecraft.world.level.levelgen.feature.StructureFeature",
                        "net.minecraft.world.gen.feature.structure.Structure"),
                new RegistryStage(ForgeRegistries.SOUND_EVENTS, "net.minecraft.sounds.SoundEvent", "net.minecraft.util.SoundEvent"),
                new RegistryStage(ForgeRegistries.POI_TYPES, "net.minecraft.world.entity.ai.village.poi.PoiType",
                        "net.minecraft.village.PointOfInterestType"),
                new RegistryStage(ForgeRegistries.PROFESSIONS, "net.minecraft.world.entity.npc.VillagerProfession",
                        "net.minecraft.entity.merchant.villager.VillagerProfession",
                        "net.minecraftforge.fml.common.registry.VillagerRegistry$VillagerProfession"));
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (RegistryStage stage : stages) {
            for (String name : stage.entryClasses()) {
                Class<?> type;
                try {
                    type = Class.forName(name, false, loader);
                } catch (ClassNotFoundException e) {
                    continue; // no class of this generation in the stand-in: nobody can subscribe to it
                }
                MOD_BUS.post(new RegistryEvent.Register(type, stage.registry()));
            }
        }
    }

    /**
     * The client's first resource load, on the mod bus: the model layer definitions, the shaders, the
     * entity renderers (the dispatcher makes the renderers of the RenderingRegistry's factories, by
     * type and by 1.12 class, and of the registered providers, and its player renderers), then the
     * layers added to the player renderers.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static void loadClientResources() {
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.func_71410_x();
        net.minecraft.client.renderer.entity.EntityRendererManager dispatcher = client.func_175598_ae();
        MOD_BUS.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions(dispatcher.standInModels()));
        dispatcher.standInModels().standInRoots().keySet().forEach(location -> registered("model_layers", location.toString()));
        MOD_BUS.post(new net.minecraftforge.client.event.RegisterShadersEvent(client.func_195551_G()));
        Map<net.minecraft.world.entity.EntityType<?>, net.minecraft.client.renderer.entity.EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        MOD_BUS.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers(providers));
        dispatcher.standInReload(net.minecraftforge.fml.client.registry.RenderingRegistry.standInFactories(), providers,
                net.minecraftforge.fml.client.registry.RenderingRegistry.standInClassFactories());
        java.util.Set<net.minecraft.world.entity.EntityType<?>> types = new java.util.LinkedHashSet<>(providers.keySet());
        types.addAll(net.minecraftforge.fml.client.registry.RenderingRegistry.standInFactories().keySet());
        types.forEach(type -> registered("entity_renderers",
                type.getRegistryName() + " = " + dispatcher.standInRenderer(type).getClass().getSimpleName()));
        net.minecraftforge.fml.client.registry.RenderingRegistry.standInClassFactories().keySet().forEach(entityClass -> registered(
                "entity_renderers (1.12)", entityClass.getSimpleName() + " = " + dispatcher.standInRenderer(entityClass).getClass().getSimpleName()));
        MOD_BUS.post(new net.minecraftforge.client.event.EntityRenderersEvent.AddLayers(dispatcher.getSkinMap(), dispatcher.standInModels()));
    }

    /** The dedicated server started after the load, or null on the client. */
    public static net.minecraft.server.MinecraftServer server() {
        return server;
    }

    /**
     * The dedicated server makes its three levels (each posts WorldEvent.Load on the game bus), each
     * flat at its own surface height: the overworld's and the end's ground at 64, the nether's roof
     * at 128.
     */
    private static void startServer() {
        server = new net.minecraft.server.MinecraftServer();
        makeLevel(net.minecraft.world.level.Level.f_46428_, net.minecraft.world.level.levelgen.NoiseGeneratorSettings.f_64432_, 64);
        makeLevel(net.minecraft.world.level.Level.f_46429_, net.minecraft.world.level.levelgen.NoiseGeneratorSettings.f_64434_, 128);
        makeLevel(net.minecraft.world.level.Level.f_46430_, net.minecraft.world.level.levelgen.NoiseGeneratorSettings.f_64435_, 64);
    }

    private static void makeLevel(net.minecraft.resources.ResourceKey<? extends net.minecraft.world.level.Level> dimension,
            net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.NoiseGeneratorSettings> settings, int surfaceY) {
        server.createLevel(dimension, new net.minecraft.world.gen.ChunkGenerator(
                net.minecraft.data.BuiltinRegistries.f_123866_.m_123013_(settings).m_64457_(), surfaceY));
    }

    /** On the game bus, one BiomeLoadingEvent per biome of the biome registry; keeps what was added. */
    private static void loadBiomes() {
        for (net.minecraft.world.biome.Biome biome : List.copyOf(ForgeRegistries.BIOMES.getValues())) {
            MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder();
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), biome.m_47567_(), spawns));
            BIOME_SPAWNS.put(biome.getRegistryName().toString(), spawns);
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
            // Only folders on the class path are walked, so a @Mod class inside a jar is never
            // found. The game's loader reads mod jars.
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
