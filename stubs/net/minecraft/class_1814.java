package net.minecraft;

/** Stand-in for Minecraft's Rarity. */
public enum class_1814 {
	/**
	 * These rarities carry no formatting color, unlike Minecraft's Rarity.
	 */
	field_8906, field_8907, field_8903, field_8904;

	@Override
	public String toString() {
		return new String[] {"COMMON", "UNCOMMON", "RARE", "EPIC"}[ordinal()];
	}
}
