// Stand-in (not the game's code) of EntityType: newest name of its line. See README.md.
package net.minecraft.world.entity;

/**
 * A kind of entity: factory, category, size, fire immunity, tracking settings. Built by
 * Builder; every type made here is a net.minecraft.entity.EntityType. create() makes the entity
 * through the factory with a level (1.12 entities, made by a factory taking only the level, get
 * the type set afterwards).
 */
public class EntityType<T extends net.minecraft.world.entity.Entity> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.EntityType<?>> implements net.minecraft.world.level.entity.EntityTypeTest<net.minecraft.world.entity.Entity,T> {
    /** Factory of entities whose constructor takes only the level (1.12). */
    @FunctionalInterface
    public interface WorldFactory<T extends net.minecraft.world.entity.Entity> {
        T standInCreate(net.minecraft.world.World level);
    }

    /**
     * The factory of 1.16/1.18 entities (type, level). It extends WorldFactory so that a
     * constructor reference fitting both picks this one.
     */
    @FunctionalInterface
    public interface EntityFactory<T extends net.minecraft.world.entity.Entity> extends WorldFactory<T> {
        T m_20721_(net.minecraft.entity.EntityType<T> type, net.minecraft.world.World level);

        @Override
        default T standInCreate(net.minecraft.world.World level) {
            throw new UnsupportedOperationException("needs the type");
        }
    }

    // vanilla types the mod names
    public static final net.minecraft.entity.EntityType<net.minecraft.world.entity.animal.horse.Horse> f_20457_ =
            vanilla("horse", net.minecraft.world.entity.animal.horse.Horse::new, MobCategory.CREATURE, 1.3964844F, 1.6F);
    public static final net.minecraft.entity.EntityType<net.minecraft.world.entity.decoration.ArmorStand> f_20529_ =
            vanilla("armor_stand", net.minecraft.entity.item.EntityArmorStand::new, MobCategory.MISC, 0.5F, 1.975F);
    /**
     * No factory, so create gives null for bats here, unlike the game.
     */
    public static final net.minecraft.entity.EntityType<net.minecraft.world.entity.Mob> f_20549_ =
            vanilla("bat", null, MobCategory.AMBIENT, 0.5F, 0.9F);
    public static final net.minecraft.entity.EntityType<net.minecraft.entity.passive.WolfEntity> field_200724_aC =
            vanilla("wolf", net.minecraft.entity.passive.WolfEntity::new, MobCategory.CREATURE, 0.6F, 0.85F);
    public static final net.minecraft.entity.EntityType<net.minecraft.entity.merchant.villager.VillagerEntity> field_200756_av =
            vanilla("villager", net.minecraft.entity.passive.EntityVillager::new, MobCategory.MISC, 0.6F, 1.95F);
    public static final net.minecraft.entity.EntityType<net.minecraft.entity.monster.GhastEntity> field_200811_y =
            vanilla("ghast", net.minecraft.entity.monster.GhastEntity::new, MobCategory.MONSTER, 4.0F, 4.0F);
    public static final net.minecraft.entity.EntityType<net.minecraft.entity.item.PaintingEntity> field_200782_V =
            vanilla("painting", net.minecraft.entity.item.EntityPainting::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final net.minecraft.entity.EntityType<net.minecraft.entity.projectile.ArrowEntity> f_20548_ =
            vanilla("arrow", net.minecraft.entity.projectile.ArrowEntity::new, MobCategory.MISC, 0.5F, 0.5F);
    /**
     * Potions have no factory either, so create gives null here.
     */
    public static final net.minecraft.entity.EntityType<net.minecraft.world.entity.projectile.ThrownPotion> f_20486_ =
            vanilla("potion", null, MobCategory.MISC, 0.25F, 0.25F);
    // types of stand-in entities the mod does not name
    public static final net.minecraft.entity.EntityType<net.minecraft.world.entity.item.ItemEntity> ITEM =
            vanilla("item", net.minecraft.entity.item.EntityItem::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final net.minecraft.entity.EntityType<net.minecraft.world.entity.decoration.ItemFrame> ITEM_FRAME =
            vanilla("item_frame", net.minecraft.entity.item.EntityItemFrame::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final net.minecraft.entity.EntityType<net.minecraft.world.entity.player.Player> PLAYER =
            vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);

    /**
     * Every type made here is scalable, not fire immune and tracked at 5 chunks; in the game the
     * ghast is fire immune and tracking ranges differ by type.
     */
    private static <T extends net.minecraft.world.entity.Entity> net.minecraft.entity.EntityType<T> vanilla(String name,
            EntityFactory<T> factory, MobCategory category, float width, float height) {
        net.minecraft.entity.EntityType<T> type = new net.minecraft.entity.EntityType<>(factory, category,
                EntityDimensions.m_20395_(width, height), false, name);
        type.setRegistryName("minecraft:" + name);
        return type;
    }

    private final WorldFactory<T> factory;
    private final MobCategory category;
    private final net.minecraft.entity.EntitySize dimensions;
    private final boolean fireImmune;
    private final String builtName;
    private int clientTrackingRange = 5;

    public EntityType(WorldFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune,
            String builtName) {
        this.factory = factory;
        this.category = category;
        this.dimensions = EntityDimensions.standInOf(dimensions);
        this.fireImmune = fireImmune;
        this.builtName = builtName;
    }

    /** create: a new entity of this type in the level, or null when the type has no factory. */
    @SuppressWarnings("unchecked")
    public T m_20615_(net.minecraft.world.level.Level level) {
        if (factory == null) {
            return null;
        }
        net.minecraft.world.World world = (net.minecraft.world.World) level;
        T entity = factory instanceof EntityFactory<T> f
                ? f.m_20721_((net.minecraft.entity.EntityType<T>) this, world)
                : factory.standInCreate(world);
        if (entity != null) {
            entity.standInSetType(this);
        }
        return entity;
    }

    public T func_200721_a(net.minecraft.world.level.Level level) {
        return m_20615_(level);
    }

    /**
     * spawn: creates the entity at the middle of the block (one higher when placed against the
     * top of the block below it is not asked for), turns it randomly, finishes a mob's spawn and
     * adds it to the level. Null when nothing could be made.
     */
    public T m_20592_(net.minecraft.server.level.ServerLevel level, net.minecraft.world.item.ItemStack stack,
            net.minecraft.world.entity.player.Player player, net.minecraft.core.BlockPos pos, MobSpawnType reason,
            boolean alignPosition, boolean invertY) {
        // The stack, player, alignPosition and invertY are ignored. The entity stands on the
        // block's bottom, while the game may raise it and applies the stack's name and entity tag.
        T entity = m_20615_(level);
        if (entity == null) {
            return null;
        }
        double x = pos.m_123341_() + 0.5D;
        double y = pos.m_123342_();
        double z = pos.m_123343_() + 0.5D;
        entity.m_7678_(x, y, z, level.m_5822_().nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.f_20885_ = mob.m_146908_();
            mob.f_20883_ = mob.m_146908_();
            mob.m_6518_(level, level.m_6436_(entity.m_142538_()), reason, null, null);
        }
        level.m_7967_(entity);
        return entity;
    }

    public MobCategory m_20674_() {
        return category;
    }

    /** fireImmune */
    public boolean m_20672_() {
        return fireImmune;
    }

    /** clientTrackingRange, in chunks */
    public int m_20681_() {
        return clientTrackingRange;
    }

    public net.minecraft.entity.EntitySize m_20680_() {
        return dimensions;
    }

    /** getDescriptionId: "entity.namespace.path" from the registry name (or the built name). */
    public String m_20675_() {
        net.minecraft.util.ResourceLocation id = getRegistryName();
        return id != null ? "entity." + id.m_135827_() + "." + id.m_135815_() : "entity." + builtName;
    }

    /** getDefaultLootTable: "namespace:entities/path". */
    public net.minecraft.util.ResourceLocation m_20677_() {
        net.minecraft.util.ResourceLocation id = getRegistryName();
        return id == null ? null : new net.minecraft.util.ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }

    /** byString: the registered type of that name. */
    public static java.util.Optional<net.minecraft.entity.EntityType<?>> func_220327_a(String name) {
        try {
            EntityType<?> type = net.minecraftforge.registries.ForgeRegistries.ENTITIES.getValue(
                    new net.minecraft.util.ResourceLocation(name));
            return java.util.Optional.ofNullable((net.minecraft.entity.EntityType<?>) type);
        } catch (IllegalArgumentException badName) {
            return java.util.Optional.empty();
        }
    }

    /** getKey: the registry name. */
    public static net.minecraft.util.ResourceLocation func_200718_a(EntityType<?> type) {
        return type.getRegistryName();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T m_141992_(net.minecraft.world.entity.Entity entity) {
        return entity != null && entity.m_6095_() == this ? (T) entity : null;
    }

    @Override
    public String toString() {
        net.minecraft.util.ResourceLocation id = getRegistryName();
        return "EntityType[" + (id != null ? id : builtName) + "]";
    }

    public static class Builder<T extends net.minecraft.world.entity.Entity> {
        private final WorldFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private boolean fireImmune;
        private int clientTrackingRange = 5;

        private Builder(WorldFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends net.minecraft.world.entity.Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** of, for 1.12 entities (constructor taking only the level) */
        public static <T extends net.minecraft.world.entity.Entity> Builder<T> m_20704_(WorldFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        /** fireImmune */
        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /** clientTrackingRange */
        public Builder<T> m_20702_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        /** updateInterval */
        public Builder<T> m_20717_(int interval) {
            // The interval is dropped, unlike the game's builder, which keeps it.
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return m_20702_(range);
        }

        /** build */
        public net.minecraft.entity.EntityType<T> m_20712_(String name) {
            net.minecraft.entity.EntityType<T> type = new net.minecraft.entity.EntityType<>(factory, category, dimensions,
                    fireImmune, name);
            ((EntityType<T>) type).clientTrackingRange = clientTrackingRange;
            return type;
        }
    }
}
