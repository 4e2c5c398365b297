/*
 * Lets an entity expose its extra part entities as a list.
 */
package com.vallenex.dungeonsmod.interfaces;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;

import java.util.ArrayList;

public interface IEntityExtraPart {

    ArrayList<EntityExtraPart> getParts();
}
