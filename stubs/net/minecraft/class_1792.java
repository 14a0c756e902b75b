/*
 * Holds only an id string, which toString returns, whereas Minecraft's Item is built from
 * settings.
 */
package net.minecraft;

/** Stand-in for Minecraft's Item. */
public class class_1792 {
	private final String id;

	public class_1792(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}

	public interface class_9635 {
	}
}
