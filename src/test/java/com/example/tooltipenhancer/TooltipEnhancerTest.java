/*
 * Launches the loader once, which applies the mod's mixins and runs its client entrypoints, then
 * checks the lines those mixins add to tooltips. Standard error is redirected into LOG before
 * launch, so the entrypoint's startup message can be searched for. The advanced flag sits on a
 * shared client singleton, so every tooltip call sets it again.
 */
package com.example.tooltipenhancer;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.class_1322.class_1323;
import net.minecraft.class_9285.class_9287;
import org.junit.jupiter.api.*;

class TooltipEnhancerTest {
	private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

	@BeforeAll
	static void launch() throws Exception {
		System.setErr(new PrintStream(LOG, true));
		Knot.launch();
	}

	/** Builds the stack here, in no signature: ItemStack must load after the mixin is in place. */
	private static List<String> tooltip(boolean advanced, int maxDamage, double attackDamage) {
		class_310.method_1551().field_1690.field_1827 = advanced;
		var modifiers = new class_9285(List.of(
				new class_9287(() -> "minecraft:generic.attack_damage", new class_1322(attackDamage, class_1323.field_6328)),
				new class_9287(() -> "minecraft:generic.attack_speed", new class_1322(0.1, class_1323.field_6330)),
				new class_9287(() -> "minecraft:generic.armor", new class_1322(1.5, class_1323.field_6331))));
		// Damage is a quarter of maxDamage. So 100 gives 25 damage and 75 of 100 left (75%, -25),
		// while maxDamage 0 makes the stack undamageable.
		var stack = new class_1799(new class_1792("minecraft:iron_sword"), 2, 16, maxDamage, maxDamage / 4,
				new class_9304(Map.of(() -> "minecraft:sharpness", 3)), class_1814.field_8903,
				Map.of(class_9334.field_49636, modifiers));
		return stack.method_7950(null, null, null).stream().map(Object::toString).toList();
	}

	@Test
	void entrypointLogs() {
		assertTrue(LOG.toString().contains("Tooltip Enhancer initialized - Client-side only"));
	}

	@Test
	void durabilityOnlyForDamageableItems() {
		assertTrue(tooltip(false, 100, 5).contains("<#55FF55>Durability: 75%"));
		// The unmodified tooltip holds only the id line, so size 2 means exactly one added line
		// and no durability line.
		assertEquals(2, tooltip(false, 0, 5).size());
	}

	@Test
	void dpsOnlyForAttackDamageAboveZero() {
		assertTrue(tooltip(false, 100, 5).contains("<#FF5555>DPS: 20.5"));
		assertEquals(2, tooltip(false, 100, 0).size());
	}

	@Test
	void advancedLinesOnlyWithAdvancedTooltips() {
		// Modifier values are shown by operation: 5 added shows as +5.00, 0.1 multiplied on base
		// as +10.0%, and 1.5 multiplied on total as x1.50.
		assertEquals(List.of("§8§m                    ", "§7Item ID: §fminecraft:iron_sword", "§7Stack Size: §f2",
				"§7Durability: §f75 / 100 §7(-25)", "§7Enchantments: §f1", "  §7- §fminecraft:sharpness §7(Lvl 3)",
				"§7Attributes:", "  §7- §fattack_damage: §e+5.00", "  §7- §fattack_speed: §e+10.0%",
				"  §7- §farmor: §ex1.50", "§7Rarity: <#55FFFF>RARE", "§7Max Stack: §f16", "§7Components: §f1"),
				tooltip(true, 100, 5).subList(3, 16));
		assertEquals(3, tooltip(false, 100, 5).size());
	}
}
