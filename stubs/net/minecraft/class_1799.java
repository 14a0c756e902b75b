/*
 * method_7950 gives just the item id line and ignores its arguments, unlike Minecraft.
 */
package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's ItemStack. */
public record class_1799(class_1792 method_7909, int method_7947, int method_7914, int method_7936, int method_7919,
		class_9304 method_58657, class_1814 method_7932, Map<class_9331<?>, Object> components) {
	public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
		return new ArrayList<>(List.of(class_2561.method_43470(method_7909.toString())));
	}

	public boolean method_7963() {
		return method_7936 > 0;
	}

	public <T> T method_58695(class_9331<? extends T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public class_9323 method_57353() {
		return components::size;
	}
}
