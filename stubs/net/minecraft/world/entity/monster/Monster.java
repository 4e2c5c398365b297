// Stand-in (not the game's code) of Monster: newest name of its line. See README.md.
package net.minecraft.world.entity.monster;

/** A hostile mob: 5 experience, the monster attributes and spawn rules. */
public abstract class Monster extends net.minecraft.entity.EntityCreature implements net.minecraft.entity.monster.IMob {
    public Monster(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
        standInSetXp(5);
    }

    public Monster(net.minecraft.world.level.Level level) {
        super(level);
        standInSetXp(5);
    }

    /** getProjectile: ammunition held in a hand, else a plain arrow. */
    @Override
    public net.minecraft.world.item.ItemStack m_6298_(net.minecraft.world.item.ItemStack weapon) {
        if (weapon.m_41720_() instanceof net.minecraft.world.item.ProjectileWeaponItem shooter) {
            net.minecraft.world.item.ItemStack held = net.minecraft.world.item.ProjectileWeaponItem.m_43010_(this, shooter.m_6442_());
            return held.m_41619_() ? new net.minecraft.item.ItemStack(net.minecraft.world.item.Items.f_42412_) : held;
        }
        return net.minecraft.world.item.ItemStack.f_41583_;
    }

    @Override
    protected boolean m_8028_() {
        return true;
    }

    /** 1.12 getCanSpawnHere: never on peaceful, and only where the light is low enough. */
    @Override
    public boolean func_70601_bi() {
        return standInLevel().m_46791_() != net.minecraft.world.Difficulty.PEACEFUL && func_70814_o() && super.func_70601_bi();
    }

    /** 1.12 isValidLightLevel: there is no light here, so it is always dark enough. */
    protected boolean func_70814_o() {
        return true;
    }

    /** isPreventingPlayerRest: monsters keep players awake. */
    @Override
    public boolean func_230292_f_(net.minecraft.world.entity.player.Player player) {
        return true;
    }

    /** createMonsterAttributes: the mob attributes plus attack damage. */
    public static net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute m_33035_() {
        return m_21552_().m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
    }

    public static net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute func_234295_eP_() {
        return m_33035_();
    }

    /**
     * checkAnyLightMonsterSpawnRules: not on peaceful, and the block below is not air. There is
     * no light here, so light is never a reason to refuse.
     */
    public static boolean m_33023_(net.minecraft.world.entity.EntityType<? extends Monster> type,
            net.minecraft.world.level.LevelAccessor level, net.minecraft.world.entity.MobSpawnType reason,
            net.minecraft.core.BlockPos pos, java.util.Random random) {
        // Other accessors skip the peaceful check here, while the game reads difficulty from any
        // accessor.
        if (level instanceof net.minecraft.world.level.Level l && l.m_46791_() == net.minecraft.world.Difficulty.PEACEFUL) {
            return false;
        }
        net.minecraft.world.level.block.state.BlockState below = level.m_8055_(
                new net.minecraft.util.math.BlockPos(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_()));
        // The game lets spawners skip this and asks the block below whether the type may spawn on
        // it. Here any non-air block passes.
        return below != null && below.m_60734_() != net.minecraft.world.level.block.Blocks.f_50016_;
    }

    /** checkMonsterSpawnRules: the same (no light to be dark enough in). */
    public static boolean m_33017_(net.minecraft.world.entity.EntityType<? extends Monster> type,
            net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.entity.MobSpawnType reason,
            net.minecraft.core.BlockPos pos, java.util.Random random) {
        return m_33023_(type, level, reason, pos, random);
    }

    /** 1.16 canMonsterSpawn. */
    public static boolean func_223324_d(net.minecraft.world.entity.EntityType<? extends Monster> type,
            net.minecraft.world.level.LevelAccessor level, net.minecraft.entity.SpawnReason reason,
            net.minecraft.core.BlockPos pos, java.util.Random random) {
        return m_33023_(type, level, net.minecraft.world.entity.MobSpawnType.valueOf(reason.name()), pos, random);
    }
}
