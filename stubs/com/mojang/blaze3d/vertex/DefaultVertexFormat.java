// Stand-in (not the game's code) of DefaultVertexFormat: newest name of its line. See README.md.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    // NEW_ENTITY under its 1.18 and 1.16 names
    public static final VertexFormat f_85812_ = new VertexFormat("new_entity");
    public static final VertexFormat field_227849_i_ = f_85812_;
}
