// Stand-in for the player inventory: 0-8 hotbar, 9-35 main, 36-39 armour, 40 offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] stacks = new class_1799[41];

	public class_1661() {
		// Empty slots get null-item stacks, not the game's shared empty stack.
		Arrays.setAll(stacks, slot -> new class_1799(null, 0));
	}

	public int method_5439() {
		return stacks.length;
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}
}
