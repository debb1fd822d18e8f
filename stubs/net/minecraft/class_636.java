// Stand-in for the game's interaction manager: a PICKUP click swaps a slot of the player's screen and the cursor.
package net.minecraft;

public class class_636 {
	private class_1799 cursor = new class_1799(null, 0);

	/**
	 * Ignores syncId, button and type; the game also sends a click packet.
	 */
	public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_746 player) {
		// Screen slots 36-44 are the hotbar 0-8, 45 the offhand 40; main slots 9-35 keep their index
		int slot = slotId == 45 ? 40 : slotId >= 36 && slotId < 45 ? slotId - 36 : slotId;
		class_1799 clicked = player.inventory.stacks[slot];
		player.inventory.stacks[slot] = cursor;
		cursor = clicked;
	}
}
