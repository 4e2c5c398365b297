/*
 * Plain item built on ItemBase, with m_41487_(3) applied to its properties.
 */
package com.vallenex.dungeonsmod.items;

public class ItemGoldenBone extends ItemBase {

    public ItemGoldenBone(String name) {
        super(name, new Properties().m_41487_(3));
    }
}
