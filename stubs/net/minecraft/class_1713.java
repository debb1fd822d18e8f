// Stand-in for the game's slot click types: PICKUP.
package net.minecraft;

public enum class_1713 {
	/**
	 * Only PICKUP exists here; the game's enum has more types.
	 */
	field_7790
}
