package net.minecraft;

/** Stand-in for Minecraft's EntityAttributeModifier and its Operation. */
public record class_1322(double comp_2449, class_1323 comp_2450) {
	public enum class_1323 {
		field_6328, field_6330, field_6331;

		@Override
		public String toString() {
			return new String[] {"ADD_VALUE", "ADD_MULTIPLIED_BASE", "ADD_MULTIPLIED_TOTAL"}[ordinal()];
		}
	}
}
