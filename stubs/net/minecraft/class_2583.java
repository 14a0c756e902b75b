package net.minecraft;

/** Stand-in for Minecraft's Style. */
public class class_2583 {
	private final Integer color;

	class_2583(Integer color) {
		this.color = color;
	}

	public class_2583 method_36139(int color) {
		return new class_2583(color);
	}

	@Override
	public String toString() {
		// Prints <#RRGGBB> or nothing, whereas Minecraft's Style toString lists every field.
		return color == null ? "" : "<#%06X>".formatted(color);
	}
}
