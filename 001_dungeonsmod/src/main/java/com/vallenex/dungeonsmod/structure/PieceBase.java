/*
 * Base for structure pieces built from a template: it loads the template by identifier and
 * rotation, saves both to NBT, and moves the piece vertically onto the terrain before placement.
 * Both constructors end in setStructureData, so the template and placement settings are ready as
 * soon as a piece exists. method_14931 runs preCheckPlacement before the superclass places blocks.
 * preCheckPlacement only acts while the piece's y is 1; it compares "surface" data markers with
 * the chunk generator's heights, or falls back to the world heightmap plus the subclass's
 * getYOffset.
 */
package com.vallenex.dungeonsmod.structure;

import java.util.Random;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2776;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3341;
import net.minecraft.class_3470;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3773;
import net.minecraft.class_3793;
import net.minecraft.class_5138;
import net.minecraft.class_5281;

public abstract class PieceBase extends class_3470 {
    protected class_2470 rotation;
    protected class_2960 identifier;

    public PieceBase(class_3485 templateManagerIn, class_2960 resourceLocationIn, class_2338 pos, class_2470 rotationIn, class_3773 structurePieceTypeIn, int getUpdtedGroundValue) {
        super(structurePieceTypeIn, getUpdtedGroundValue);
        this.field_15432 = pos;
        this.rotation = rotationIn;
        this.identifier = resourceLocationIn;
        this.setStructureData(templateManagerIn);
    }

    /**
     * The "Template" and "Rot" keys must match those written in method_14943; an unknown rotation
     * name makes valueOf throw.
     */
    public PieceBase(class_3485 templateManagerIn, class_2487 compoundNBT, class_3773 structurePieceTypeIn) {
        super(structurePieceTypeIn, compoundNBT);
        this.identifier = new class_2960(compoundNBT.method_10558("Template"));
        this.rotation = class_2470.valueOf(compoundNBT.method_10558("Rot"));
        this.setStructureData(templateManagerIn);
    }

    protected abstract int getYOffset();

    @Override
    protected void method_14943(class_2487 tagCompound) {
        super.method_14943(tagCompound);
        tagCompound.method_10582("Template", this.identifier.toString());
        tagCompound.method_10582("Rot", this.rotation.name());
    }
    
    //Loads the template and sets it up with this piece's rotation and position
    public void setStructureData(class_3485 templateManager) {
        class_3499 template = templateManager.method_15091(this.identifier);
        // The settings carry this piece's rotation, the class_2415 value field_11302, the piece
        // position and class_3793.field_16718; preCheckPlacement and subclasses later reuse them
        // through field_15434.
        class_3492 placementsettings
         = new class_3492()
            .method_15133(true)
            .method_15123(this.rotation)
            .method_15125(class_2415.field_11302)
            .method_15119(field_15432)
            .method_16184(class_3793.field_16718);
        this.method_15027(template, this.field_15432, placementsettings);
    }

    public class_2338 preCheckPlacement(class_5281 isMIncWrld, class_5138 iStructurePtnMng, class_2794 chunkgen, Random rand, class_3341 mutBndryBx, class_1923 chnkPos, class_2338 pos) {
        // A y of 1 marks a piece not yet moved. After the shift, later calls return the position
        // unchanged, unless the shift added exactly zero.
        if (this.field_15432.method_10264()==1) {

        	// Starting at MAX_VALUE lets the first usable marker height replace yMin, and leaves
        	// it at MAX_VALUE if no marker qualifies.
        	int yMin = Integer.MAX_VALUE;
        	int deltaMin = Integer.MAX_VALUE;
            this.field_15434.method_15126((class_3341) null);
            // The bounding box is rebuilt from the template and position before the marker
            // positions are read.
            this.field_15315 = this.field_15433.method_16187(this.field_15434, this.field_15432);//UPDATE THE BOUNDING BOX

            for (class_3499.class_3501 structureinfo: field_15433.method_16445(this.field_15432, this.field_15434, class_2246.field_10465)) {
                if (structureinfo.field_15595 != null) {
                    class_2776 structuremode = class_2776.valueOf(structureinfo.field_15595.method_10558("mode"));
                    if (structuremode == class_2776.field_12696) {
                        String s = structureinfo.field_15595.method_10558("metadata");
                        if (s.equals("surface")) {
                            this.field_15434.method_15126(mutBndryBx);
                            //This returns the Y height of 1st surface block occurrence in each x,z column
                            int yHeight = chunkgen.method_20402(structureinfo.field_15597.method_10263(), structureinfo.field_15597.method_10260(), class_2902.class_2903.field_13194);
                            
                            // The lowest nonzero height wins, so the piece fits the lowest surface
                            // under its markers; a height of 0 is ignored.
                            if (yHeight < yMin && yHeight != 0) {
                            	yMin = yHeight;
                            	deltaMin = structureinfo.field_15597.method_10264();
                            }
                        }
                    }
                }
            }

            // Example: yMin 70 and deltaMin 5 give finalHeight 65, so y moves by 64, from 1 to 65.
            int finalHeight = yMin - deltaMin;
            
            // This branch is taken when no marker gave a height, since yMin is still MAX_VALUE, or
            // when the lowest height is above 256. finalHeight is then unused.
            if (yMin > 256) {
            	final int yHeight = isMIncWrld.method_8624(class_2902.class_2903.field_13194, this.field_15432.method_10263()+ 8, this.field_15432.method_10260()+ 8);
            	field_15432 = this.field_15432.method_10069(0, yHeight + this.getYOffset(), 0);
            }
            else {
            	field_15432 = this.field_15432.method_10069(0, finalHeight-1, 0);
            }
        }
        return field_15432;
    }

    //Adjusts the piece height before it is placed
    @Override
    public boolean method_14931(class_5281 isMIncWrld, class_5138 iStructurePtnMng, class_2794
                                             chunkgen, Random rand, class_3341 mutBndryBx, class_1923 chnkPos, class_2338 pos) {
        // The returned position is ignored because field_15432 has already been updated. The shift
        // must happen before super places the blocks, or the piece would be built at y 1.
        this.preCheckPlacement(isMIncWrld, iStructurePtnMng, chunkgen, rand, mutBndryBx, chnkPos, pos);
        return super.method_14931(isMIncWrld, iStructurePtnMng, chunkgen, rand, mutBndryBx, chnkPos, pos);
    }
}
