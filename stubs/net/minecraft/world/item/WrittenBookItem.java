// Stand-in (not the game's code) of WrittenBookItem: newest name of its line. See README.md.
package net.minecraft.world.item;

/** A signed book: pages, title and author live in the stack's tag. */
public class WrittenBookItem extends net.minecraft.item.Item {
    public WrittenBookItem(Item.Properties properties) {
        super(properties);
    }

    /** isFoil: signed books glint. */
    @Override
    public boolean m_5812_(net.minecraft.world.item.ItemStack stack) {
        return true;
    }
}
