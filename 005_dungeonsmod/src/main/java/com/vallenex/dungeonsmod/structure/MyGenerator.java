/*
 * Builds and places a one-template dungeon structure piece. Each addParts call adds one Piece,
 * always for the dungeonsmod:dungeon1 template. A Piece keeps its template id and rotation, writes
 * both to a tag and reads them back, and both constructors load the template through
 * setStructureData. During generation a piece whose origin is at y 0 moves to 21 below a sampled
 * height, and spawn_deserted markers become DesertedEntity spawns.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.entity.boss.DesertedEntity;
import com.vallenex.dungeonsmod.handlers.EntityRegistry;
import com.vallenex.dungeonsmod.handlers.WorldGenerationRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1923;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3470;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3793;

public class MyGenerator {
    private static final class_2960 identifier = new class_2960("dungeonsmod", "dungeon1");

    /**
     * The random and config arguments are not used, so every call adds the same template, varying
     * only by pos and rotation.
     */
    public static void addParts(class_3485 manager,class_2338 pos, class_2470 rotation, List<class_3443> list, Random random, class_3111 config) {
        list.add(new Piece(manager, identifier, pos, rotation));
    }

    public static class Piece extends class_3470 {
        private class_2470 rotation;
        private class_2960 template;

        public Piece(class_3485 manager, class_2960 identifier,  class_2338 pos, class_2470 rotation) {
            super(WorldGenerationRegistry.myStructurePieceType, 0);
            DungeonsMod.LOGGER.info("Initialize 4 {}");
        
            // The inherited origin must be set before setStructureData, which reads it for
            // placement.
            this.field_15432 = pos;
            this.rotation = rotation;
            this.template = identifier;
            this.setStructureData(manager);
        }

        public Piece(class_3485 manager, class_2487 tag) {
            super(WorldGenerationRegistry.myStructurePieceType, tag);
            DungeonsMod.LOGGER.info("Initialize 5 {}", manager);
        
            this.template = new class_2960(tag.method_10558("Template"));
            // Rot must hold an exact constant name as written by name() at save; any other string
            // makes valueOf throw.
            this.rotation = class_2470.valueOf(tag.method_10558("Rot"));
            this.setStructureData(manager);
        }

        @Override
        protected void method_14943(class_2487 tag) {
            super.method_14943(tag);
            // These keys must match the ones the tag constructor reads back.
            tag.method_10582("Template", template.toString());
            tag.method_10582("Rot", rotation.name());
        }

        public void setStructureData(class_3485 manager) {
            class_3499 structure = manager.method_15091(template);
            class_3492 placementsettings = (new class_3492()).method_15123(rotation).method_15125(class_2415.field_11302).method_15119(this.field_15432).method_16184(class_3793.field_16718);
            
            this.method_15027(structure, this.field_15432, placementsettings);
        }

        /**
         * Only the spawn_deserted marker does anything; every other function name is just logged.
         */
        protected void method_15026(String function, class_2338 pos, class_1936 worldIn, Random rand, class_3341 sbb) {
            DungeonsMod.LOGGER.info("Handle Metadata {} {}", function, template.toString());
            if ("spawn_deserted".equals(function)) {
                // The marker position is overwritten before the entity is spawned at the same
                // block coordinates with zero yaw and pitch.
                worldIn.method_8652(pos, class_2246.field_10124.method_9564(), 3);

                class_2338 blockpos = pos;
                DesertedEntity entity1 = new DesertedEntity(EntityRegistry.DESERTED, worldIn.method_8410());
                entity1.method_5808(blockpos.method_10263(), blockpos.method_10264(), blockpos.method_10260(), 0.0F, 0.0F);
                worldIn.method_8649(entity1);
            }
        }

        @Override
        public boolean method_14931(class_1936 worldIn, class_2794<?> chunkGenerator, Random rand, class_3341 sbb, class_1923 chunkPos) {
            // Height is sampled 8 blocks in on both x and z from the origin.
            int yHeight = worldIn.method_8624(class_2902.class_2903.field_13194, this.field_15432.method_10263() + 8, this.field_15432.method_10260() + 8 );
            // The y 0 check keeps the shift from being applied again on later calls. For example,
            // a height of 70 moves the origin to y 49, which is no longer 0.
            if(this.field_15432.method_10264() == 0) {
                this.field_15432 = this.field_15432.method_10069(0, yHeight - 21, 0);
            }
            DungeonsMod.LOGGER.info("Generate {} {}", yHeight, template.toString());
            return super.method_14931(worldIn, chunkGenerator, rand, sbb, chunkPos);
        }
    }

}
