package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;

/** Stand-in for Minecraft's MutableText. */
public class class_5250 implements class_2561 {
	private final String text;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_2583 style = new class_2583(null);

	class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
		style = styleUpdater.apply(style);
		return this;
	}

	public class_5250 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String toString() {
		// Joins style, text and siblings into one string, unlike Minecraft's structural toString.
		return style + text + String.join("", siblings.stream().map(String::valueOf).toList());
	}
}
