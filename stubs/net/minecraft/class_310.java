package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient. */
public class class_310 {
	/**
	 * Created with the class, so method_1551 never gives null, unlike Minecraft before the client
	 * is constructed.
	 */
	private static final class_310 INSTANCE = new class_310();
	public final class_315 field_1690 = new class_315();

	public static class_310 method_1551() {
		return INSTANCE;
	}
}
