/*
 * Block with a tile entity that, in its func_225542_b_ override, can summon a traveler with a
 * horse at its position. A summon needs the travelerInvocation option on, a dimension key equal to
 * Dimension.field_236053_b_, and a campfire above with CampfireBlock.field_220101_b set. It also
 * needs no traveler stored in the HaycoalTileEntity, and either no traveler of TRAVELER_Prof in
 * the world or the farthest one beyond theOne. It then waters the campfire, spawns the horse,
 * traveler and a book, stores both identifiers in the tile entity and moves PROPERTY_STAGE from 0
 * to 1. With the option off, a nearby player only gets a denial message.
 */
package com.vallenex.dungeonsmod.block;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.VillagerRegistries;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;
import com.vallenex.dungeonsmod.tileentity.HaycoalTileEntity;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.OptionalDouble;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Dimension;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Each placed block gets its own HaycoalTileEntity from func_196283_a_, which keeps the
 * identifiers of the traveler and horse that a summon creates.
 */
public class HaycoalBlock extends BlockBase implements ITileEntityProvider
{
    /**
     * Assigned in the static block at the end of the class, which runs before any constructor, so
     * the constructor and func_206840_a can already use it; WardshiperBlock reads the same
     * BlockStateProperties field.
     */
    public static final IntegerProperty PROPERTY_STAGE;
    
    /**
     * Стандартный конструктор
     * @param name имя блока
     */
    public HaycoalBlock(String name) 
    {
        super(name, AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E)
                        .func_200944_c().func_235861_h_()
                        .func_200948_a(1.5F, 6.0F)
        );

        // New blocks start in stage 0, the only stage for which func_149653_t returns true.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                                .func_206870_a(PROPERTY_STAGE, Integer.valueOf(0)));
    }

    // DEFINE STATES
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // Registers PROPERTY_STAGE on this block's states; without it, setting the property in the
        // constructor's default state would fail.
        builder.func_206894_a(PROPERTY_STAGE);
    }

    //--- OTHER BUILT IN FUNCTIONS -------------------------------

    @Override
    public boolean func_149653_t(BlockState state)
    {
        // Stage 0 gives true and stage 1 gives false, so a block that has already summoned stops
        // reporting true here.
        return state.func_177229_b(PROPERTY_STAGE) == 0;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
    {
        super.func_225542_b_(state, worldIn, pos, random);

        // The state at pos.func_177984_a() is both the campfire that is checked and the one that
        // later receives water.
        BlockState upState = worldIn.func_180495_p(pos.func_177984_a());
        Block upBlock = upState.func_177230_c();

        // With travelerInvocation on, only the summon path runs; otherwise only the denial message
        // in the else branch is sent.
        if(DungeonsModConfig.COMMON.travelerInvocation.get())
        {
            // Requires the dimension key and a campfire with its CampfireBlock.field_220101_b flag
            // true; fixing upBlock to the campfire here is what makes the ILiquidContainer cast
            // further down succeed.
            if (worldIn.func_234923_W_().equals(Dimension.field_236053_b_)
                && upBlock.equals(Blocks.field_222433_lV) && upState.func_177229_b(CampfireBlock.field_220101_b))
            {
                TileEntity te = worldIn.func_175625_s(pos);
                // Without a HaycoalTileEntity at pos nothing is summoned, since the identifiers
                // would have nowhere to be stored.
                if ((te instanceof HaycoalTileEntity)) 
                {
                    // Collects EntityRegistries.TRAVELER entities that are VillagerEntity
                    // instances with profession TRAVELER_Prof, maps each to its squared distance
                    // from the block and keeps the largest; with no match the OptionalDouble is
                    // empty and a summon is allowed.
                    OptionalDouble nearestDistance = worldIn
                    .func_217482_a(EntityRegistries.TRAVELER,
                                           (Entity entity) -> 
                    {
                        if(entity instanceof VillagerEntity)
                        {
                            return((VillagerEntity)entity).func_213700_eh().func_221130_b()
                                                          .equals(VillagerRegistries.TRAVELER_Prof);
                        }
                        return false;
                    } )
                        .stream().mapToDouble((Entity entity) -> 
                        {
                        // Integer block coordinates are used without +0.5, so distances are
                        // measured from the block's corner, not its centre.
                        double posX = pos.func_177958_n();
                        double posY = pos.func_177956_o();
                        double posZ = pos.func_177952_p();
                        return entity.func_70092_e(posX, posY, posZ);
                    }).max();

                    // Summon only when no traveler exists or the existing ones are far enough away
                    boolean spawnTraveler = !nearestDistance.isPresent();
                    if(nearestDistance.isPresent())
                    {
                        // Squaring theOne lets it be compared with squared distances directly:
                        // theOne 32 gives 1024, so a single traveler at squared distance 900 (30
                        // blocks) prevents a summon and one at 1100 allows it.
                        double maxDistSquared = Math.pow(
                            DungeonsModConfig.COMMON.theOne.get(), 2);
                        
                        spawnTraveler = nearestDistance.getAsDouble() > maxDistSquared;
                    }
                    
                    // A traveler identifier already stored in the tile entity also prevents a
                    // summon, even when no traveler is near.
                    if(spawnTraveler && ((HaycoalTileEntity)te).getTraveler() == null)
                    {
                        // Extinguish the campfire above
                        ILiquidContainer liquidContainer = (ILiquidContainer)upBlock;
                        // Passes Fluids.field_204546_a in its func_207204_a(false) state to the
                        // campfire position through func_204509_a.
                        liquidContainer.func_204509_a(worldIn, pos.func_177984_a(), upState, 
                            Fluids.field_204546_a.func_207204_a(false));
                
                        // The horse goes to the block's corner x and z, one block up, with zero
                        // rotation, and enters the world before the traveler.
                        HorseEntity horse = new HorseEntity(EntityType.field_200762_B, worldIn);
                        horse.func_70012_b((double)pos.func_177958_n(), (double)pos.func_177956_o() + 1, (double)pos.func_177952_p(), 0.0F, 0.0F);
                        worldIn.func_217376_c(horse);
                        TravelerEntity traveler = new TravelerEntity(EntityRegistries.TRAVELER, worldIn);
                        traveler.func_70012_b((double)pos.func_177958_n(), (double)pos.func_177956_o() + 1, (double)pos.func_177952_p(), 0.0F, 0.0F);
                        // Initialized with the difficulty at pos, SpawnReason.STRUCTURE and null
                        // data and tag before its profession is set.
                        traveler.func_213386_a(worldIn, worldIn.func_175649_E(pos), SpawnReason.STRUCTURE, null, null);
                        // Setting TRAVELER_Prof is what lets the profession predicate above find
                        // this traveler on later calls.
                        traveler.func_213753_a(traveler.func_213700_eh().func_221126_a(VillagerRegistries.TRAVELER_Prof));
                        worldIn.func_217376_c(traveler);
                        // Stores a GlobalPos of this dimension and block position in the
                        // traveler's brain under MemoryModuleType.field_220942_c, after the
                        // traveler has been added to the world.
                        traveler.func_213375_cj().func_218205_a(MemoryModuleType.field_220942_c, GlobalPos.func_239648_a_(worldIn.func_234923_W_(), pos));
                        // Ties the horse to the traveler through func_110162_b, with true as the
                        // second argument.
                        horse.func_110162_b(traveler, true);
                        // Book "0" from WrittenBooks is dropped 1.4 above the traveler's position,
                        // in the traveler's own world.
                        ItemStack stack = WrittenBooks.getTranslatableBook("0");
                        ItemEntity itemEntity = new ItemEntity(traveler.field_70170_p,
                                                               traveler.func_226277_ct_(),
                                                               traveler.func_226278_cu_() + 1.4f,
                                                               traveler.func_226281_cx_(),
                                                               stack
                        );
                        itemEntity.func_174869_p();
                        traveler.field_70170_p.func_217376_c(itemEntity);

                        ((HaycoalTileEntity)te).setTraveler(traveler.func_110124_au());
                        ((HaycoalTileEntity)te).setHorse(horse.func_110124_au());
                        // The tile entity now holds both identifiers; stage 1 is set next, then te
                        // is placed at pos again so this same instance stays attached after the
                        // state change.
                        worldIn.func_175656_a(pos, state.func_206870_a(PROPERTY_STAGE, 1));
                        worldIn.func_175690_a(pos, te);
                        traveler.func_70656_aK();
                    }
                }
            }
        }
        else
        {
            // This path checks neither the dimension nor the campfire: each call looks for a
            // player within 16 of the block corner, with a null filter, and shows the denied
            // translation key, passing true to func_146105_b.
            PlayerEntity player = worldIn.func_190525_a((double)pos.func_177958_n(), (double)pos.func_177956_o(),
                                                           (double)pos.func_177952_p(), 16, null);
            if (player != null)
            {
                player.func_146105_b(new TranslationTextComponent("entity.dungeonsmod.traveler.invocation.denied"), true);
            }
        }
    }    

    @Override
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, 
                                Block blockIn, BlockPos fromPos, boolean isMoving)
    {
        // Only forwards to the superclass; a neighbour change adds nothing here.
        super.func_220069_a(state, worldIn, pos, blockIn, fromPos, isMoving);
    }

    //--- ITileEntityProvider FUNCTIONS ------------------

    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn)
    {
        return new HaycoalTileEntity();
    }

    //--- VARIABLE INITIALIZATION ------------

    static
    {
        // Reuses a standard BlockStateProperties integer property; this class only ever sets it to
        // 0 or 1.
        PROPERTY_STAGE = BlockStateProperties.field_208137_al;
    }
}
