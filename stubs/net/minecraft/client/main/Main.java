// Stand-in for the game started by Fabric Loader: loads the mod, then pops the offhand totem of a ticking client.
package net.minecraft.client.main;

import com.selmerio.SelmeRio;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

/**
 * Unlike the game's entry point, this builds no window or world; it loads the mod and scripts
 * totem pops on a bare client.
 */
public class Main {
	// Each argument puts totems at an inventory slot as slot:count, 40 being the offhand
	public static void main(String[] args) {
		new SelmeRio().onInitializeClient();
		class_310 client = new class_310();
		class_746 player = client.field_1724 = new class_746();
		client.field_1761 = new class_636();
		for (String arg : args) {
			String[] slotCount = arg.split(":");
			player.inventory.stacks[Integer.parseInt(slotCount[0])] = new class_1799(class_1802.field_8288, Integer.parseInt(slotCount[1]));
		}
		ClientTickEvents.END_CLIENT_TICK.fire(client);
		for (int pop = 1; player.method_6079().method_31574(class_1802.field_8288); pop++) {
			player.method_6079().method_7934(1);
			for (int tick = 0; tick < 5; tick++) {
				ClientTickEvents.END_CLIENT_TICK.fire(client);
			}
			System.out.println("pop " + pop + ": " + player.method_6079().method_7947() + " in the offhand");
		}
	}
}
