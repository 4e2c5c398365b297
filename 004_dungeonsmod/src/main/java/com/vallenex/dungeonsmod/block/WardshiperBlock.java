/*
 * Totem block with a tile entity that, after a sacrifice, repeatedly damages mobs of one chosen
 * type near it. On each func_225534_a_ call where isTotemBuilded finds the structure, stage 0
 * looks for a target mob directly above and four mobs leashed to knots beside the block. If half
 * their summed health reaches the target's max health, the leashed mobs and the target take
 * damage, the target's type and 1000 uses go into the WardshiperTileEntity, and stage becomes 1.
 * In stage 1 every mob of that type within 16 blocks is damaged, one use each, until uses run out
 * and stage returns to 0.
 */
package com.vallenex.dungeonsmod.block;

import com.vallenex.dungeonsmod.tileentity.WardshiperTileEntity;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.LeashKnotEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Each block gets its own WardshiperTileEntity, which holds the chosen entity type and the
 * remaining uses.
 */
public class WardshiperBlock extends BlockBase implements ITileEntityProvider
{    
    /**
     * Assigned in the static block at the end; stage 0 waits for a sacrifice and stage 1 means a
     * target type is active.
     */
    public static final IntegerProperty PROPERTY_STAGE;
    
    /**
     * Стандартный конструктор
     * @param name имя блока
     */
    public WardshiperBlock(String name) 
    {
        super(name, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o)
                            .func_226896_b_().func_200947_a(SoundType.field_185848_a)
                            .func_200944_c().func_200948_a(1.5f, 6.0f));
        // New blocks start in stage 0, waiting for a sacrifice.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                                                .func_206870_a(PROPERTY_STAGE, 0));
    }    

    // DEFINE STATES
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(PROPERTY_STAGE);
    }

    //--- OTHER BUILT IN FUNCTIONS -------------------------------
    
    @Override
    public boolean func_149653_t(BlockState state)
    {
        // Returns true for every state, unlike HaycoalBlock, whose answer depends on the stage.
        return true;
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand)
    {
        super.func_225534_a_(state, worldIn, pos, rand);

        if (worldIn.field_72995_K)
        {
            return;
        }
        TileEntity te = worldIn.func_175625_s(pos);
        // Both the tile entity and the full structure are checked on every call; if either is
        // missing, stage and uses stay as they are.
        if (te instanceof WardshiperTileEntity && isTotemBuilded(worldIn, pos))
        { 
            if(state.func_177229_b(PROPERTY_STAGE) == 0)
            {            
                // Пожертвование
                List<LeashKnotEntity> leashes = worldIn.func_217357_a(LeashKnotEntity.class, 
                                                                              new AxisAlignedBB(pos).func_72314_b(1, 0, 1));
                // Leash knots come from the block's box grown by 1 on x and z only, mobs from the
                // box grown by 7 in every direction.
                List<MobEntity> nearMobs = worldIn.func_217357_a(MobEntity.class, 
                                                                         new AxisAlignedBB(pos).func_72314_b(7, 7, 7));
                // The target is any nearby mob whose block position equals the position directly
                // above the totem.
                Optional<MobEntity> target = nearMobs.stream().filter(nearMob ->
                                                                      nearMob.func_233580_cy_().equals(pos.func_177984_a())).findAny();
                if(target.isPresent() && target.get() != null)
                {
                    // Only mobs leashed to a knot next to the totem count as sacrifices
                    nearMobs.removeIf((MobEntity leashedMob) -> !leashes.contains(leashedMob.func_110166_bE()) );
                    double resultHealth = 0.0D;
                    // Exactly four mobs must remain after the leash filter, and the target counts
                    // if it is leashed too; with three or five, resultHealth stays 0.0 and any
                    // target with positive max health fails. Example: four mobs at 10, 10, 20 and
                    // 20 health sum to 60, halved to 30, so a target with max health 30 passes and
                    // 31 does not.
                    if(nearMobs.size() == 4){   resultHealth = nearMobs.stream().mapToDouble((sacrifice) ->
                                                                                            sacrifice.func_110143_aJ()).sum();
                    }
                    resultHealth /= 2;
                    // The target's max health is compared, not its current health, against half
                    // the sacrifices' current health.
                    if(target.get().func_110138_aP() <= resultHealth)
                    {
                        ((WardshiperTileEntity)te).setTarget(target.get().func_200600_R());
                        ((WardshiperTileEntity)te).setUsesLeft(1000);
                        // The target type and 1000 uses are stored before anything is damaged,
                        // then te is put back at pos.
                        worldIn.func_175690_a(pos, te);
                        // Each sacrifice, and then the target, takes damage equal to its own max
                        // health from DamageSource.field_76376_m.
                        nearMobs.forEach(sacrifice -> sacrifice.func_70097_a(DamageSource.field_76376_m, sacrifice.func_110138_aP()));
                        target.get().func_70097_a(DamageSource.field_76376_m, target.get().func_110138_aP());
                        // Stage 1 turns on the particles in func_180655_c and sends later calls to
                        // the branch below.
                        worldIn.func_175656_a(pos, state.func_206870_a(PROPERTY_STAGE, 1));
                    }
                }
            }
            else if(((WardshiperTileEntity)te).getUsesLeft() > 0)
            {
                // Runs for any stage other than 0 while uses remain; the search box is the block
                // grown by 16 in every direction.
                List<MobEntity> nearMobs = worldIn.func_217357_a(MobEntity.class, 
                                                                         new AxisAlignedBB(pos).func_72314_b(16, 16, 16));
                nearMobs.forEach(target -> 
                {
                    // Entity types are compared by reference with the type stored at sacrifice
                    // time.
                    if(target.func_200600_R() == ((WardshiperTileEntity)te).getTarget())
                    {
                        // One use is spent per matching mob, but the count is only checked before
                        // the loop, so a call with 1 use left and 3 matches damages all three and
                        // leaves -2.
                        target.func_70097_a(DamageSource.field_76376_m, target.func_110138_aP());
                        ((WardshiperTileEntity)te).setUsesLeft(((WardshiperTileEntity)te).getUsesLeft() - 1);
                    }
                });
            }
            // Runs after either branch; at zero or below, the block returns to stage 0 and needs a
            // new sacrifice.
            if(((WardshiperTileEntity)te).getUsesLeft() <= 0)
            {
                worldIn.func_175656_a(pos, state.func_206870_a(PROPERTY_STAGE, 0));
            }
        }
    }
    
    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn)
    {
        super.func_176199_a(worldIn, pos, entityIn);
        // Stops on the side where field_72995_K is set, without the full structure, or for
        // entities that are not LivingEntity; the ServerWorld cast below relies on the first
        // check.
        if( worldIn.field_72995_K || !isTotemBuilded(worldIn, pos) ||
            !(entityIn instanceof LivingEntity)) return; 
        BlockState state =  worldIn.func_180495_p(pos);        
        // Uses the entity's own field_70173_aa counter, so in stage 0 it emits 8 particles once
        // every 20 of its ticks, half a block below it, with random x and z offsets in [-1, 1), y
        // in (-1, 0] and speed 0.05.
        if(entityIn.field_70173_aa % 20 == 0 && state.func_177229_b(PROPERTY_STAGE) == 0)
        {
            ((ServerWorld)worldIn).func_195598_a(ParticleTypes.field_239812_C_, 
                                    entityIn.func_226277_ct_(), entityIn.func_226278_cu_() - 0.5D, entityIn.func_226281_cx_(), 8,
                                    (worldIn.field_73012_v.nextDouble() - 0.5D) * 2, 
                                    - worldIn.field_73012_v.nextDouble(), 
                                    (worldIn.field_73012_v.nextDouble() - 0.5D) * 2,
                                    0.05f);
        }
    }

    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        super.func_180655_c(stateIn, worldIn, pos, rand);
        // Only stage 1 shows particles here: two per call from the block's centre x and z at its
        // bottom y, with x and z velocities in [-4, 4) and y velocity in (-1, 0].
        int i = stateIn.func_177229_b(PROPERTY_STAGE);
        if (i == 1)
        {
            for (int j = 0; j < 2; ++j)
            {
                worldIn.func_195594_a(ParticleTypes.field_197607_R, (double)pos.func_177958_n() + 0.5, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5, (double)(worldIn.field_73012_v.nextDouble() - 0.5D) * 8,  -worldIn.field_73012_v.nextDouble(), (double)(worldIn.field_73012_v.nextDouble() - 0.5D) * 8);
            }
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                             PlayerEntity player, Hand handIn, BlockRayTraceResult hit)    
    {
        // Only forwards to the superclass, adding no interaction.
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
    
    //--- ITileEntityProvider FUNCTIONS ------------------

    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn)
    {
        return new WardshiperTileEntity();
    }

    //--- OTHER CALL FUNCTIONS --------------------

    @SuppressWarnings("deprecation")
    public static boolean isTotemBuilded(World world, BlockPos pos)
    {
        // Checks seven positions: the four horizontal neighbours must be Blocks.field_235351_mJ_,
        // the two below Blocks.field_235392_nF_ and the third below Blocks.field_235410_nt_. Each
        // line evaluates equals before the && with the running flag, so all seven states are read
        // even after one fails.
        boolean isBuilded = true;

        isBuilded = world.func_180495_p(pos.func_177978_c()).func_177230_c().equals(Blocks.field_235351_mJ_) && isBuilded;
        isBuilded = world.func_180495_p(pos.func_177968_d()).func_177230_c().equals(Blocks.field_235351_mJ_) && isBuilded;
        isBuilded = world.func_180495_p(pos.func_177976_e()).func_177230_c().equals(Blocks.field_235351_mJ_) && isBuilded;
        isBuilded = world.func_180495_p(pos.func_177974_f()).func_177230_c().equals(Blocks.field_235351_mJ_) && isBuilded;

        isBuilded = world.func_180495_p(pos.func_177977_b()).func_177230_c().equals(Blocks.field_235392_nF_) && isBuilded;
        isBuilded = world.func_180495_p(pos.func_177979_c(2)).func_177230_c().equals(Blocks.field_235392_nF_) && isBuilded;

        isBuilded = world.func_180495_p(pos.func_177979_c(3)).func_177230_c().equals(Blocks.field_235410_nt_) && isBuilded;

        return isBuilded;
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
        // Returns the superclass shape unchanged.
        return super.func_220053_a(state, worldIn, pos, context);
    }
    
    //--- VARIABLE INITIALIZATION ------------
    static
    {
        // Same BlockStateProperties field as HaycoalBlock; this class only sets 0 and 1.
        PROPERTY_STAGE = BlockStateProperties.field_208137_al;
    }
}
