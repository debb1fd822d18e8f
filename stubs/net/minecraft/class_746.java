// Stand-in for the game's client player.
package net.minecraft;

public class class_746 {
	public boolean alive = true;
	public final class_1661 inventory = new class_1661();
	public final class_1723 field_7498 = new class_1723();

	/**
	 * A plain flag; the game's check also needs health above zero.
	 */
	public boolean method_5805() {
		return alive;
	}

	public class_1799 method_6079() {
		return inventory.stacks[40];
	}

	public class_1661 method_31548() {
		return inventory;
	}
}
