// Stand-in for the player's own screen handler, with its sync id.
package net.minecraft;

public class class_1723 {
	public int field_7763;
}
