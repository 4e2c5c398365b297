/*
 * Builds the mod's common Forge configuration once, in a static initializer, and pairs the
 * resulting spec with a Server object whose constructor declares every option. The constructor
 * walks one builder through nested push/pop sections: general, bosses, difficulty, invocations,
 * items, loot, mobs, structures and traveler. Inner helper classes each push a subsection named
 * after an entity, item or structure, define their keys inside it, and pop back out. Other code
 * reads settings through the static COMMON instance. The getters call get() on the value handles,
 * so they return whatever the loaded config holds at call time.
 */
package com.vallenex.dungeonsmod.config;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.LootTableHandler;
import com.vallenex.dungeonsmod.items.ItemArmorMaterials;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber
public class DungeonsModConfig {

    /**
     * Both fields come from the same configure call, so every value handle reachable from COMMON
     * belongs to this spec and is only readable once the spec is loaded.
     */
    public final static ForgeConfigSpec commonSpec;
    public final static Server COMMON;

    static {
        // configure runs the Server constructor against the builder and then builds the spec; the
        // left of the pair is the Server and the right is the finished spec. Both static finals
        // have to be assigned here in the initializer.
        final Pair<Server, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Server::new);
        commonSpec = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    /**
     * Holds one value handle per option. Nothing here stores plain values; each accessor reads
     * through a handle.
     */
    public static class Server {

        public final IntValue playerLeaveGhost;

        public final DoubleValue customDifficulty;
        public final BooleanValue scalingDifficulty;

        public final BooleanValue travelerInvocation;
        public final BooleanValue sunInvocation;
        public final BooleanValue lordSkeletonInvocation;
        public final BooleanValue winterHunterInvocation;

        /**
         * All four are tick counts, limited to 0 through Integer.MAX_VALUE.
         */
        public final IntValue cooldownHomeGem, usageHomeGem, cooldownSunOverdrive, usageSunOverdrive;

        /**
         * Each of these defines a single Enable key under a subsection named after its item.
         */
        public final ItemConfiguration enableBackPergamine, enableHomeGem, enableGoldenBone, enableSunOverdrive, enableUnstableMap;

        public final IntValue kingscrownDurabilityFactor;
        /**
         * The defaults are copied from the armor material's damage reduction array. The validator
         * checks only that each element is an Integer, so a list of any length is accepted.
         */
        public final ConfigValue<List<? extends Integer>> kingscrownArmor;
        public final IntValue crawlerDurabilityFactor;
        public final ConfigValue<List<? extends Integer>> crawlerArmor;
        public final DoubleValue voidtomeDamage;
        
        public final DoubleValue legendaryLootChance;

        /**
         * Boss entries carry only a loot table key, unlike mob entries, which may also carry a
         * weight.
         */
        public final BossConfiguration crawler, deserted, ironslime, king, kraken, sun, voidmaster;

        public final MobConfiguration anthermite, mimic, piranha, rogue, slimond;
        public final MobConfiguration haunter, lordskeleton, deadhound, crow, notehead, winterhunter, pice, leech, pitcher, whirlwind, guard, scientist, slimewolf;
        
        public final BooleanValue centerOnBiomes;
        public final BooleanValue applyDatapackFix;

        public final StructureConfiguration dungeonside1, dungeonside21, dungeonside22, dungeonside31, dungeon0, dungeon1, dungeon2, dungeon3, dungeon4, dungeon5, dungeon6, dungeon7;

        public final IntValue theOne;
        
        public final BlackListedBiomes blackStructures, blackMobs;


        /**
         * Every push must be matched by a pop in the same order. If one pop is dropped, every
         * later key nests under the wrong path and lands in a different place in the config file.
         */
        Server(final ForgeConfigSpec.Builder builder) {
            builder.comment("Dungeons Mod Configuration Settings").push("general");
            // Defaults to 20. The upper bound is Integer.MAX_VALUE, so any non-negative value is
            // accepted.
            playerLeaveGhost = builder.comment("Should players leave a ghost when they die? 0 to disable, 1 to always, 100/positiveValues chance").defineInRange("Ghost Players", 20, 0, Integer.MAX_VALUE);
            builder.pop();

            builder.push("bosses");
            this.crawler = new BossConfiguration(builder, EntityRegistries.CRAWLER, LootTableHandler.CRAWLER);
            this.deserted = new BossConfiguration(builder, EntityRegistries.DESERTED, LootTableHandler.DESERTED);
            this.ironslime = new BossConfiguration(builder, EntityRegistries.IRONSLIME, LootTableHandler.IRONSLIME);
            this.king = new BossConfiguration(builder, EntityRegistries.KING, LootTableHandler.KING);
            this.kraken = new BossConfiguration(builder, EntityRegistries.KRAKEN, LootTableHandler.KRAKEN);
            this.sun = new BossConfiguration(builder, EntityRegistries.SUN, LootTableHandler.SUN);
            this.voidmaster = new BossConfiguration(builder, EntityRegistries.VOIDMASTER, LootTableHandler.VOIDMASTER);
            builder.pop();
            
            builder.push("difficulty");
            // Defaults to 0.0, and the allowed range runs from -0.25 to 1000.
            this.customDifficulty = builder.comment("[BETA] For manual adjustment. Recommended number = (Highest Weapon Damage / 20) . For reference, Vanilla defaults equivalent : Easy = 0.25, Normal = 0.5, Hard = 0.75. Values > 1 requires Attribute Fix Mod. For using server difficulty = 0").defineInRange("Custom Difficulty Value", 0.0D, -0.25, 1000);
            this.scalingDifficulty = builder.comment("[BETA] This will make bosses to scale with the number of players near and the world difficulty ").define("Multiplayer Scaling", true);
            builder.pop();

            builder.push("invocations");
            this.travelerInvocation = builder.comment("Enable Traveler invocation").define("Traveler Invocation", true);
            this.sunInvocation = builder.comment("Enable Sun invocation").define("Sun Invocation", true);
            this.lordSkeletonInvocation = builder.comment("Enable Lord Skeleton invocation").define("Lord Skeleton Invocation", true);
            this.winterHunterInvocation = builder.comment("Enable Winter Hunter invocation").define("Winter Hunter Invocation", true);
            builder.pop();

            builder.push("items");
            // The times and activations subsections both nest under items. The pop before the loot
            // section closes items itself.
            builder.push("times");
            this.cooldownHomeGem = builder.comment("Home Gem Cooldown in Ticks").defineInRange("Home Gem Cooldown", 18000, 0, Integer.MAX_VALUE);
            this.usageHomeGem = builder.comment("Home Gem Cast Time in Ticks").defineInRange("Home Gem Cast Time", 200, 0, Integer.MAX_VALUE);
            this.cooldownSunOverdrive = builder.comment("Sun Overdrive Cooldown in Ticks").defineInRange("Sun Overdrive Cooldown", 144000, 0, Integer.MAX_VALUE);
            this.usageSunOverdrive = builder.comment("Sun Overdrive Cast Time in Ticks").defineInRange("Sun Overdrive Cast Time", 200, 0, Integer.MAX_VALUE);
            builder.pop();

            builder.push("activations");
            this.enableBackPergamine = new ItemConfiguration(builder, "back_pergamine", true);
            this.enableHomeGem = new ItemConfiguration(builder, "home_gem", true);
            this.enableGoldenBone = new ItemConfiguration(builder, "golden_bone", true);
            this.enableSunOverdrive = new ItemConfiguration(builder, "sun_overdrive", true);
            this.enableUnstableMap = new ItemConfiguration(builder, "unstable_map", true);
            builder.pop();

            builder.push("legendary");
            // The default factor comes from the armor material, and the config limits it to 1
            // through 100.
            this.kingscrownDurabilityFactor = builder.defineInRange("Crown Armor Durability Factor", ItemArmorMaterials.KINGCROWN.getDefaultMaxDamageFactor(), 1, 100);
            this.kingscrownArmor = builder.defineList("Crown Gold Armor Values (Boots, Leggins, Chestplate, Crown), only the last value is used", 
                Arrays.stream(ItemArmorMaterials.KINGCROWN.getDefaultDamageReductionAmountArray())
                .boxed().collect(Collectors.toList()), o -> o instanceof Integer);
            
            this.crawlerDurabilityFactor = builder.defineInRange("Crawler Armor Durability Factor", ItemArmorMaterials.CRAWLER.getDefaultMaxDamageFactor(), 1, 100);
            this.crawlerArmor = builder.defineList("Crawler Armor Values (Boots, Leggins, Chestplate, Helmet)",
                Arrays.stream(ItemArmorMaterials.CRAWLER.getDefaultDamageReductionAmountArray())
                .boxed().collect(Collectors.toList()), o -> o instanceof Integer);
           
            // Defaults to 8.0, with a floor of 7.0 and a ceiling of 1000.0.
            this.voidtomeDamage = builder.defineInRange("Void Tome Damage", 8.0, 7.0, 1000.0);
            builder.pop();

            builder.pop();

            builder.push("loot");
            // Stored as a percentage, from 0.0 to 100.0, defaulting to 33.0.
            this.legendaryLootChance = builder.comment("Chance in % that have the bosses to drop legendary items").defineInRange("Legendary %", 33.0, 0.0, 100.0);
            builder.pop();

            builder.push("mobs");
            // The third argument is the default weight. A positive value creates a weight key,
            // while 0 creates none, and that mob's getWeight then always returns 0.
            this.anthermite = new MobConfiguration(builder, EntityRegistries.ANTHERMITE, 2, LootTableHandler.ANTHERMITE);
            this.mimic = new MobConfiguration(builder, EntityRegistries.MIMIC, 5, LootTableHandler.MIMIC);
            this.piranha = new MobConfiguration(builder, EntityRegistries.PIRANHA, 2, LootTableHandler.PIRANHA);
            this.rogue = new MobConfiguration(builder, EntityRegistries.ROGUE, 1, LootTableHandler.ROGUE);
            this.slimond = new MobConfiguration(builder, EntityRegistries.SLIMOND, 1, LootTableHandler.SLIMOND);

            this.haunter = new MobConfiguration(builder, EntityRegistries.HAUNTER, 100, LootTableHandler.HAUNTER);
            // With a default weight of 0 this mob gets no weight key at all, so the weight cannot
            // be turned on from the config file.
            this.lordskeleton = new MobConfiguration(builder, EntityRegistries.LORDSKELETON, 0, LootTableHandler.LORDSKELETON);
            this.deadhound = new MobConfiguration(builder, EntityRegistries.DEADHOUND, 0, LootTableHandler.DEADHOUND);
            this.crow = new MobConfiguration(builder, EntityRegistries.CROW, 4, LootTableHandler.CROW);
            this.notehead = new MobConfiguration(builder, EntityRegistries.NOTEHEAD, 1, LootTableHandler.NOTEHEAD);
            this.winterhunter = new MobConfiguration(builder, EntityRegistries.WINTERHUNTER, 0, LootTableHandler.WINTERHUNTER);
            this.pice = new MobConfiguration(builder, EntityRegistries.PICE, 3, LootTableHandler.PICE);
            // A null loot table means no loot table key is defined, and getLootTable returns null
            // for this mob.
            this.leech = new MobConfiguration(builder, EntityRegistries.LEECH, 0, null);
            this.pitcher = new MobConfiguration(builder, EntityRegistries.PITCHER, 0, LootTableHandler.PITCHER);
            this.whirlwind = new MobConfiguration(builder, EntityRegistries.WHIRLWIND, 1, null);

            // The five-argument constructor with true limits the weight to 0 through 100 and
            // appends "(Percentage)" to the key name.
            this.guard = new MobConfiguration(builder, EntityRegistries.GUARD, 100, LootTableHandler.GUARD, true);
            this.scientist = new MobConfiguration(builder, EntityRegistries.SCIENTIST, 100, LootTableHandler.SCIENTIST, true);
            this.slimewolf = new MobConfiguration(builder, EntityRegistries.SLIMEWOLF, 100, LootTableHandler.SLIMEWOLF, true);
            
            // This blacklist sits under mobs/blacklisted-biomes. The structures section defines
            // the same "Blacklisted Biomes" key under a different path, so the two never collide.
            builder.comment("Blacklisted biomes in which no mobs will spawn").push("blacklisted-biomes");
            this.blackMobs = new BlackListedBiomes(builder);
            builder.pop();
            builder.pop();
           
            // The booleans here are defined at the top of structures. Each structure then gets its
            // own subsection.
            builder.push("structures");
            this.centerOnBiomes = builder.comment("Center Structures on Biomes (Could lead to incompatibilities with other mods)").define("Center On Biomes", false);
            this.applyDatapackFix = builder.comment("Add the dungeons back to a level whose structure settings lack them (datapacks that replace the world generation)").define("Apply Datapack Fix", false);
            // The arguments are, in order: name, spacing, separation, seed modifier, chance and
            // price. A price of 0 means the structure gets no Price key.
            this.dungeonside1 = new StructureConfiguration(builder, "the_chapel", 32, 8, 31632, 1, 0);
            this.dungeonside21 = new StructureConfiguration(builder, "the_nest", 16, 4, 58625, 1, 0);
            this.dungeonside22 = new StructureConfiguration(builder, "the_pitcher", 8, 2, 32127, 1, 0);
            this.dungeonside31 = new StructureConfiguration(builder, "the_sewers", 32, 8, 14341, 1, 0);
            this.dungeon0 = new StructureConfiguration(builder, "the_camp", 32, 8, 14357617, 1, 0);
            // A positive price, here 8, creates a Price key limited to 0 through 64. The same
            // holds for the house, iron mines, ship, castle and lab entries.
            this.dungeon1 = new StructureConfiguration(builder, "the_house", 80, 20, 9326560, 1, 8);
            this.dungeon2 = new StructureConfiguration(builder, "the_iron_mines", 80, 20, 9326561, 1, 12);
            this.dungeon3 = new StructureConfiguration(builder, "the_ship", 80, 20, 214556, 1, 18);
            this.dungeon4 = new StructureConfiguration(builder, "the_castle", 80, 20, 5284629, 1, 32);
            this.dungeon5 = new StructureConfiguration(builder, "the_lab", 80, 20, 3241280, 1, 48);
            this.dungeon6 = new StructureConfiguration(builder, "the_catacombs", 80, 20, 3252381, 1, 0);
            this.dungeon7 = new StructureConfiguration(builder, "the_origin", 80, 20, 621556, 1, 0);
            builder.comment("Blacklisted biomes in which no structures will spawn").push("blacklisted-biomes");
            this.blackStructures = new BlackListedBiomes(builder);
            builder.pop();
            builder.pop();

            builder.push("traveler");
            // The radius defaults to 128 and is limited to 0 through 1024.
            this.theOne = builder.comment("Traveler does not spawn in this radius if theres another traveler near").defineInRange("The One radius", 128, 0, 1024);
            builder.pop();
        }

        /**
         * Wraps a single boolean stored under its own named subsection, so the file key is always
         * "Enable" inside that item's section.
         */
        public class ItemConfiguration {
            public final BooleanValue activated;

            ItemConfiguration(final ForgeConfigSpec.Builder builder, String name, boolean activated) {
                builder.push(name);
                this.activated = builder.define("Enable", activated);
                builder.pop();
            }

            /**
             * Reads the current loaded value on each call rather than caching it.
             */
            public boolean isEnabled() {
                return this.activated.get();
            }
        }

        /**
         * Per-boss settings, stored under a subsection named from the entity type's registry name.
         */
        public class BossConfiguration {

            public ConfigValue<String> lootTable;

            BossConfiguration(final ForgeConfigSpec.Builder builder, final EntityType<?> entityType,
                    net.minecraft.resources.ResourceLocation defaultLootTable) {
                // The same name serves as the subsection key and, once capitalized, as the prefix
                // of the loot table key.
                String name = entityType.getRegistryName().func_110623_a();
                builder.push(name);
                if (defaultLootTable != null) {
                    // The validator accepts any String. The text is only parsed as a resource
                    // location later, in getLootTable.
                    this.lootTable = builder.define(capitalize(name) + " Loot Table", defaultLootTable.toString(), o -> o instanceof String);
                }
                else {
                    this.lootTable = null;
                }
                builder.pop();
            }
            
            /**
             * Upper-cases only the first character, so "abc" becomes "Abc". It needs a non-empty
             * string, because substring(0, 1) throws on an empty one.
             */
            String capitalize(String str) {
                return str.substring(0, 1).toUpperCase() + str.substring(1);
            }

            public ResourceLocation getLootTable() {
                // Builds a new ResourceLocation from the stored string on every call. It returns
                // null when no loot table key was defined.
                return lootTable != null ? new ResourceLocation(this.lootTable.get()) : null;
            }
        }

        public class MobConfiguration {

            /**
             * weight and lootTable stay null when their defaults were not given. Read them through
             * getWeight and getLootTable, which handle the null case.
             */
            public IntValue weight;
            public ConfigValue<String> lootTable;
            public boolean capped;

            MobConfiguration(final ForgeConfigSpec.Builder builder, final EntityType<?> entityType, int defaultWeight, net.minecraft.resources.ResourceLocation defaultLootTable) {
                this(builder, entityType, defaultWeight, defaultLootTable, false);
            }

            MobConfiguration(final ForgeConfigSpec.Builder builder, final EntityType<?> entityType, int defaultWeight, net.minecraft.resources.ResourceLocation defaultLootTable, boolean capped) {
                String name = entityType.getRegistryName().func_110623_a();
                builder.push(name);
                // Only a positive default creates the key. When capped is set, the maximum is 100
                // instead of Integer.MAX_VALUE.
                if (defaultWeight > 0) {
                    this.weight = builder.defineInRange(capitalize(name) + " Weight" + (capped ? "(Percentage)" : ""), defaultWeight, 0, capped ? 100 : Integer.MAX_VALUE);
                }
                else {
                    this.weight = null;
                }
                if (defaultLootTable != null) {
                    this.lootTable = builder.define(capitalize(name) + " Loot Table", defaultLootTable.toString(), o -> o instanceof String);
                }
                else {
                    this.lootTable = null;
                }
                builder.pop();
            }
            
            /**
             * Same first-letter capitalization as in BossConfiguration, with the same need for a
             * non-empty string.
             */
            String capitalize(String str) {
                return str.substring(0, 1).toUpperCase() + str.substring(1);
            }

            public int getWeight() {
                // For a mob created with weight 0, such as the leech, this returns 0 without
                // touching the config.
                return this.weight != null ? this.weight.get() : 0;
            }

            public ResourceLocation getLootTable() {
                // Parses the stored string into a new ResourceLocation each time, or returns null
                // when the mob has no loot table key.
                return lootTable != null ? new ResourceLocation(this.lootTable.get()) : null;
            }
        }

        public class StructureConfiguration {
            /**
             * price is null for structures constructed with a price of 0 or less, so check it for
             * null before calling get.
             */
            public final IntValue spacing, separation, seedModifier, chance, price;

            StructureConfiguration
            (final ForgeConfigSpec.Builder builder,
            String name, 
            int spacing,
            int separation,
            int seedModifier,
            int chance,
            int price){
                builder.push(name);
                // Spacing, separation and seed modifier all accept 0 through Integer.MAX_VALUE; no
                // relation between spacing and separation is checked here.
                this.spacing = builder.defineInRange("Spacing", spacing, 0, Integer.MAX_VALUE);
                this.separation = builder.defineInRange("Separation", separation, 0, Integer.MAX_VALUE);
                this.seedModifier = builder.defineInRange("Seed Modifier", seedModifier, 0, Integer.MAX_VALUE);
                this.chance = builder.comment("1 to always, 100/positiveValues chance").defineInRange("Spawing Chance", chance, 0, Integer.MAX_VALUE);
                // Only a positive price defines the key. The range 0 to 64 then applies to the
                // value a user writes.
                if (price > 0) {
                    this.price = builder.defineInRange("Price", price, 0, 64);
                }
                else {
                    this.price = null;
                }
                builder.pop();
            }

            /**
             * Combines only spacing, separation and seed modifier into a new settings object on
             * each call. Chance and price are read separately through their own handles.
             */
            public StructureSeparationSettings get() {
                return new StructureSeparationSettings(this.spacing.get(), this.separation.get(), this.seedModifier.get());
            }

        }

        public class BlackListedBiomes {
            /**
             * The default blacklist holds exactly one entry: a vanilla biome's registry key,
             * turned into a string.
             */
            public final List<String> DEFAULT_BLACKLIST = Arrays.asList(new String[]{Biomes.field_185447_Y.func_240901_a_().toString()});
            
            public ConfigValue<List<? extends String>> blackList;

            BlackListedBiomes(ForgeConfigSpec.Builder builder) {
                // Each list element must be a String. Whether it names a real biome is only
                // checked in get().
                this.blackList =  builder.defineList("Blacklisted Biomes", DEFAULT_BLACKLIST, o -> o instanceof String);
            }
            
            /**
             * Resolves each configured name against the Forge biome registry and returns a new
             * list each call. Names that are not registered are skipped without any message of
             * their own.
             */
            public List<Biome> get() {
                List<Biome> biomes = new ArrayList<>();
                for (String location : blackList.get()) {
                    // The string is parsed into a ResourceLocation before the registry lookup.
                    ResourceLocation resourceLocation = new ResourceLocation(location);
                    if (ForgeRegistries.BIOMES.containsKey(resourceLocation)) {
                        biomes.add(ForgeRegistries.BIOMES.getValue(resourceLocation));
                    }
                }
                // The warning is logged only when nothing resolved, which also covers an empty
                // list. A list where some names resolve and others don't logs nothing.
                if (biomes.isEmpty()) {
                    DungeonsMod.logger.info("Warning!: The following biomes blacklisted were not founded: {}", blackList.get());
                }
                return biomes;
            }
        }
    }

    @SubscribeEvent
    public static void onLoad(final ModConfig.Loading configEvent) {

    }

    @SubscribeEvent
    public static void onFileChange(final ModConfig.Reloading configEvent) {

    }
}
