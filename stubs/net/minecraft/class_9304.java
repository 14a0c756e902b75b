package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's ItemEnchantmentsComponent: each enchantment with its level, in order. */
public class class_9304 {
	private final Object2IntLinkedOpenHashMap<class_6880<?>> enchantments;

	public class_9304(Map<class_6880<?>, Integer> enchantments) {
		this.enchantments = new Object2IntLinkedOpenHashMap<>(enchantments);
	}

	public boolean method_57543() {
		return enchantments.isEmpty();
	}

	public Set<Object2IntMap.Entry<class_6880<?>>> method_57539() {
		return enchantments.object2IntEntrySet();
	}
}
