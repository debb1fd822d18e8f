// Stand-in for the game's client: its player, interaction manager and open screen (null when none).
package net.minecraft;

public class class_310 {
	public class_746 field_1724;
	public class_636 field_1761;
	public class_437 field_1755;
}
