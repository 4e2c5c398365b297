// Stand-in (not the game's code) of ItemCameraTransforms: the places an item is drawn. See README.md.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        /**
         * Only three of the game's transform types exist here.
         */
        THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, GROUND
    }
}
