// Stand-in (not the game's code) of SignBlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

/** A sign: four lines of text. */
public class SignBlockEntity extends net.minecraft.tileentity.TileEntity {
    /**
     * Lines start as null here, not as empty text as in Minecraft.
     */
    private final Component[] lines = new Component[4];

    public SignBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.SIGN, pos, state);
    }

    /** setMessage */
    public void m_59732_(int line, Component text) {
        lines[line] = text;
        m_6596_();
    }

    /** setText (1.16 name) */
    public void func_212365_a(int line, Component text) {
        m_59732_(line, text);
    }

    /** getMessage (null for an empty line) */
    public Component m_155706_(int line) {
        return lines[line];
    }
}
