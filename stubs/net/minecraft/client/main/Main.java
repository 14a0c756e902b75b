/*
 * Ignores its arguments and starts no game, unlike Minecraft's client Main.
 */
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.*;
import net.minecraft.class_1322.class_1323;
import net.minecraft.class_9285.class_9287;

/** Stand-in for the game: prints a sword's tooltip, then with advanced tooltips on. */
public class Main {
	public static void main(String[] args) {
		var modifiers = new class_9285(List.of(
				new class_9287(() -> "minecraft:generic.attack_damage", new class_1322(7, class_1323.field_6328)),
				new class_9287(() -> "minecraft:generic.attack_speed", new class_1322(-2.4, class_1323.field_6328))));
		var sword = new class_1799(new class_1792("minecraft:diamond_sword"), 1, 1, 1561, 200,
				new class_9304(Map.of(() -> "minecraft:sharpness", 5)), class_1814.field_8907,
				Map.of(class_9334.field_49636, modifiers));
		for (var advanced : List.of(false, true)) {
			class_310.method_1551().field_1690.field_1827 = advanced;
			sword.method_7950(null, null, null).forEach(System.out::println);
		}
	}
}
