// Stand-in for Minecraft's status effects (StatusEffects): Poison and Wither.
package net.minecraft;

public final class class_1294 {

	public static final class_1294 field_5899 = new class_1294();
	public static final class_1294 field_5920 = new class_1294();
}
