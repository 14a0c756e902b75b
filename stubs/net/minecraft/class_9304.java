package net.minecraft;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;

/** Stand-in for Minecraft's ItemEnchantmentsComponent. */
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
