// Stand-in (not the game's code) of EnderDragonEntity: a mob of every generation. See README.md.
package net.minecraft.entity.boss.dragon;

public class EnderDragonEntity extends net.minecraft.entity.EntityLiving {
    public EnderDragonEntity(net.minecraft.entity.EntityType<? extends EnderDragonEntity> type, net.minecraft.world.World level) {
        super(type, level);
    }
}
