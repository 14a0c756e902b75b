package net.minecraft;

/** Stand-in for Minecraft's EntityAttributeModifier. */
public record class_1322(double comp_2449, class_1323 comp_2450) {
	/** Stand-in for Minecraft's EntityAttributeModifier.Operation, printed under the game's names. */
	public enum class_1323 {
		field_6328("ADD_VALUE"), field_6330("ADD_MULTIPLIED_BASE"), field_6331("ADD_MULTIPLIED_TOTAL");

		private final String name;

		class_1323(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
