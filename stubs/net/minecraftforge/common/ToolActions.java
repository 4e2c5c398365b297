// Stand-in (not the game's code) of ToolActions: the tool actions the mod asks items about.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction AXE_DIG = ToolAction.get("axe_dig");
    public static final ToolAction HOE_DIG = ToolAction.get("hoe_dig");
    public static final ToolAction SHOVEL_DIG = ToolAction.get("shovel_dig");
}
