// Stand-in for Minecraft's client player (ClientPlayerEntity): health, effects and game mode, set by the launcher.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_746 {

	private float health = 20f;
	public boolean creative;
	public boolean spectator;
	public final Set<class_1294> effects = new HashSet<>();

	public float method_6032() {
		return health;
	}

	/**
	 * Always 20 here; Minecraft reads it from the player's max health attribute.
	 */
	public float method_6063() {
		return 20f;
	}

	/** Sets the health, held between 0 and the maximum. */
	public void method_6033(final float value) {
		health = Math.max(0f, Math.min(method_6063(), value));
	}

	public boolean method_29504() {
		return health <= 0f;
	}

	public boolean method_68878() {
		return creative;
	}

	public boolean method_7325() {
		return spectator;
	}

	public boolean method_6059(final class_1294 effect) {
		return effects.contains(effect);
	}
}
