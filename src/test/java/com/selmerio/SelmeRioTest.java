/*
 * Drives the mod's end-of-tick listener through stub client objects and checks when, and whether,
 * a used offhand totem is replaced. Every test begins with popWith, which shows a null player for
 * one tick, then a fresh player with totems for one tick, then decrements the offhand. tick fires
 * the listener, and assertTotems reads the offhand and one other slot. The client and player are
 * static and shared across tests.
 */
package com.selmerio;

import static org.junit.Assert.assertEquals;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_636;
import net.minecraft.class_746;
import org.junit.BeforeClass;
import org.junit.Test;

public class SelmeRioTest {
	private static final class_310 client = new class_310();
	private static class_746 player;

	@BeforeClass
	public static void load() {
		// Run once per class: the stub's listener list only grows, so setting up per test would
		// register duplicate listeners.
		new SelmeRio().onInitializeClient();
	}

	// A new player, seen for a tick with totems in the offhand and at slot, then the offhand one is used up
	private static void popWith(int slot, int count) {
		client.field_1724 = null;
		tick(1);
		client.field_1724 = player = new class_746();
		client.field_1761 = new class_636();
		put(40, 1);
		put(slot, count);
		tick(1);
		player.method_6079().method_7934(1);
	}

	private static void put(int slot, int count) {
		player.inventory.stacks[slot] = new class_1799(class_1802.field_8288, count);
	}

	private static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			ClientTickEvents.END_CLIENT_TICK.fire(client);
		}
	}

	private static void assertTotems(int offhand, int slot, int count) {
		assertEquals(offhand, player.method_6079().method_7947());
		assertEquals(count, player.method_31548().method_5438(slot).method_7947());
	}

	@Test
	public void refillsFromHotbarTwoTicksAfterPop() {
		popWith(3, 2);
		tick(2);
		assertTotems(0, 3, 2);
		tick(1);
		// The refill lands on the third tick after the pop and swaps the whole stack of two in,
		// leaving slot 3 empty.
		assertTotems(2, 3, 0);
	}

	@Test
	public void mainInventorySlotReachesOffhand() {
		popWith(20, 1);
		tick(3);
		assertTotems(1, 20, 0);
	}

	@Test
	public void handsOffWhileScreenOpen() {
		popWith(3, 2);
		client.field_1755 = new class_437();
		tick(3);
		client.field_1755 = null;
		tick(3);
		assertTotems(0, 3, 2);
	}

	@Test
	public void freshStartAfterDeathOrLeaving() {
		popWith(3, 2);
		tick(1);
		player.alive = false;
		tick(1);
		player.alive = true;
		tick(3);
		assertTotems(0, 3, 2);
		popWith(3, 2);
		tick(1);
		client.field_1724 = null;
		tick(1);
		client.field_1724 = player;
		tick(3);
		assertTotems(0, 3, 2);
	}

	@Test
	public void onePopGetsOneAttempt() {
		// Count 0 leaves nothing to fetch at the pop, so the totem put in later must stay where it
		// is.
		popWith(3, 0);
		tick(3);
		put(3, 1);
		tick(3);
		assertTotems(0, 3, 1);
	}

	@Test
	public void offhandFilledByHandIsLeftAlone() {
		popWith(3, 2);
		tick(1);
		put(40, 1);
		tick(2);
		assertTotems(1, 3, 2);
	}
}
