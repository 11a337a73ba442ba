/*
 * Declares an empty class in the TileEntity package with no members.
 */
package com.syvemex.TileEntity;

public class EnergyCableTileEntity {
}
