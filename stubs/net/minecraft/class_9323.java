package net.minecraft;

/** Stand-in for Minecraft's ComponentMap. */
public interface class_9323 {
	int method_57835();
}
