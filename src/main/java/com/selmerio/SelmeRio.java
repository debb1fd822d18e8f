/*
 * Each client tick, this watches the offhand and the total number of totems in the inventory, and
 * refills the offhand after a totem pops. When the offhand held a totem, is now empty and the
 * total fell, a refill is armed. Two ticks later, if the offhand is still empty, the first
 * inventory totem is moved there with three slot clicks. Four static fields carry this state
 * between ticks; they are reset when the player is absent or fails its check.
 */
package com.selmerio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class SelmeRio implements ClientModInitializer {

	/**
	 * Offhand index in the player screen's slot numbering, which differs from inventory indices
	 * (see toScreenSlot).
	 */
	private static final int OFFHAND_SLOT_ID = 45;

	private static boolean hadTotemInOffhand = false;
	/**
	 * Sum of stack sizes, not a count of stacks.
	 */
	private static int previousTotemCount = 0;
	private static boolean shouldRefillAfterUse = false;
	/**
	 * Set to 2 on a pop and lowered in the same tick, so the refill runs on the second tick after
	 * detection.
	 */
	private static int refillDelay = 0;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(SelmeRio::onClientTick);
	}

	private static void onClientTick(class_310 client) {
		if (client.field_1724 == null || client.field_1761 == null) {
			// Clearing here keeps stale flags from firing a refill when a player appears again.
			resetState();
			return;
		}

		class_746 player = client.field_1724;
		if (!player.method_5805()) {
			resetState();
			return;
		}

		// While a screen is open, only keep the tracked state current
		if (client.field_1755 != null) {
			// Any pending refill is dropped, and the baseline follows item moves made inside the
			// screen, so closing it does not look like a pop.
			updateTrackingOnly(player);
			return;
		}

		class_1799 offhandStack = player.method_6079();
		boolean hasTotemInOffhandNow = offhandStack.method_31574(class_1802.field_8288);
		boolean offhandEmptyNow = offhandStack.method_7960();
		int currentTotemCount = countTotems(player);

		// A totem popped if the offhand held one, is now empty, and the total count dropped
		boolean totemWasUsed = hadTotemInOffhand &&
				offhandEmptyNow &&
				currentTotemCount < previousTotemCount;

		if (totemWasUsed) {
			shouldRefillAfterUse = true;
			refillDelay = 2;
		}

		if (shouldRefillAfterUse) {
			if (refillDelay > 0) {
				refillDelay--;
			} else {
				// Rechecked because the offhand may have been filled during the delay; then
				// nothing is moved.
				if (player.method_6079().method_7960()) {
					int totemSlot = findTotemSlot(player);
					if (totemSlot != -1) {
						moveTotemToOffhand(client, player, totemSlot);
					}
				}
				// Cleared even when no totem was found, so each pop gets one attempt.
				shouldRefillAfterUse = false;
			}
		}

		hadTotemInOffhand = hasTotemInOffhandNow;
		// Recounted so the baseline reflects any refill made this tick.
		previousTotemCount = countTotems(player);
	}

	private static void updateTrackingOnly(class_746 player) {
		class_1799 offhandStack = player.method_6079();
		hadTotemInOffhand = offhandStack.method_31574(class_1802.field_8288);
		previousTotemCount = countTotems(player);
		shouldRefillAfterUse = false;
		refillDelay = 0;
	}

	private static int countTotems(class_746 player) {
		int count = 0;
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_31574(class_1802.field_8288)) {
				// Two stacks of 1 and 3 give a total of 4.
				count += stack.method_7947();
			}
		}
		return count;
	}

	private static int findTotemSlot(class_746 player) {
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_31574(class_1802.field_8288)) {
				// Lowest matching index wins; -1 means none.
				return i;
			}
		}
		return -1;
	}

	// Pick up the totem, drop it into the offhand, then put back whatever was left on the cursor
	private static void moveTotemToOffhand(class_310 client, class_746 player, int inventorySlot) {
		// The clicks address screen slots, so the inventory index must be converted first.
		int screenSlot = toScreenSlot(inventorySlot);

		client.field_1761.method_2906(player.field_7498.field_7763, screenSlot, 0, class_1713.field_7790, player);
		client.field_1761.method_2906(player.field_7498.field_7763, OFFHAND_SLOT_ID, 0, class_1713.field_7790, player);
		client.field_1761.method_2906(player.field_7498.field_7763, screenSlot, 0, class_1713.field_7790, player);
	}

	// Hotbar slots 0-8 sit at 36-44 in the player screen; main inventory slots keep their index
	private static int toScreenSlot(int inventorySlot) {
		if (inventorySlot >= 0 && inventorySlot <= 8) {
			// Hotbar slot 3 becomes 39; slot 20 stays 20.
			return inventorySlot + 36;
		}
		return inventorySlot;
	}

	private static void resetState() {
		hadTotemInOffhand = false;
		// A zero baseline cannot register a drop on the next tick.
		previousTotemCount = 0;
		shouldRefillAfterUse = false;
		refillDelay = 0;
	}
}
