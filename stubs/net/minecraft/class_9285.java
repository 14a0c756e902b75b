package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's AttributeModifiersComponent. */
public record class_9285(List<class_9287> comp_2393) {
	public static final class_9285 field_49326 = new class_9285(List.of());

	/**
	 * These entries carry no equipment slot, unlike Minecraft's.
	 */
	public record class_9287(class_6880<?> comp_2395, class_1322 comp_2396) {
	}
}
