/*
 * At the end of every client tick, decides whether the damage vignette should show and which
 * effect color overrides the configured tint. It writes the result into VignetteState and then
 * calls VignetteState.tick. A missing player or world, certain player states or a disabled config
 * turn the vignette off. Otherwise low health, Poison or Wither turn it on.
 */
package com.zendetec.damagevignette.event;

import com.zendetec.damagevignette.client.VignetteState;
import com.zendetec.damagevignette.config.VignetteConfig;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1294;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class HealthTickHandler implements ClientTickEvents.EndTick {

	@Override
	public void onEndTick(final class_310 client) {
		final class_746 player = client.field_1724;
		if (player == null || client.field_1687 == null
				|| player.method_68878() || player.method_7325() || player.method_29504()) {
			VignetteState.shouldBeActive = false;
			// A value of -1 in effectColorR marks no effect override; G and B keep their last
			// values.
			VignetteState.effectColorR = -1;
			VignetteState.tick();
			return;
		}

		final VignetteConfig cfg = VignetteConfig.INSTANCE;
		if (!cfg.enabled) {
			VignetteState.shouldBeActive = false;
			VignetteState.effectColorR = -1;
			VignetteState.tick();
			return;
		}

		final float health = player.method_6032();
		final float maxHealth = player.method_6063();
		// Zero max health counts as full health, which avoids dividing by zero. For example, 6 of
		// 20 is 30%, and at the default threshold of 30 that is active because the test uses <=.
		final float healthPct = maxHealth > 0 ? (health / maxHealth) * 100f : 100f;

		final boolean belowThreshold = healthPct <= cfg.healthThreshold;
		final boolean hasPoison = player.method_6059(class_1294.field_5899);
		final boolean hasWither = player.method_6059(class_1294.field_5920);

		VignetteState.shouldBeActive = belowThreshold || hasPoison || hasWither;

		// Wither is checked first, so its gray wins when both effects are present.
		if (hasWither) {
			VignetteState.effectColorR = 40;
			VignetteState.effectColorG = 40;
			VignetteState.effectColorB = 40;
		} else if (hasPoison) {
			VignetteState.effectColorR = 0;
			VignetteState.effectColorG = 200;
			VignetteState.effectColorB = 50;
		} else {
			VignetteState.effectColorR = -1;
		}

		// tick runs on every path, including both early returns, so the state keeps updating while
		// the vignette is off.
		VignetteState.tick();
	}
}
