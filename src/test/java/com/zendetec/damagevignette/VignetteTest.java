/*
 * Plays health, effect, game mode and tick lines and checks each frame's vignette, reported as an
 * ARGB hex colour after DRAWN. Each test starts calm: full health, no effect, survival mode, and
 * 20 ticks so any earlier fade has settled. The tests cover fading over ticks, effect tints that
 * override the configured colour, command settings, the cases that draw nothing, and the generated
 * texture.
 */
package com.zendetec.damagevignette;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zendetec.damagevignette.client.VignetteTextureProvider;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1060;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VignetteTest extends GameTest {

	private static final String NOTHING = "frame: nothing drawn";

	@BeforeEach
	void calm() {
		play("health 20", "effect none", "mode survival", "tick 20");
	}

	@Test
	void lowHealthFadesTheVignetteInAndOut() {
		// 5 of 20 health is below the default 30% threshold; after 10 ticks alpha is 79, half of
		// the full F2 reached at 20.
		assertEquals(DRAWN + "79FF0000]", play("health 5", "tick 10"));
		assertEquals(DRAWN + "F2FF0000]", play("tick 10"));
		assertEquals(DRAWN + "79FF0000]", play("health 20", "tick 10"));
		assertEquals(NOTHING, play("tick 10"));
		// 7 of 20 is 35%, above the threshold, so nothing appears even after a full fade.
		assertEquals(NOTHING, play("health 7", "tick 20"));
	}

	@Test
	void effectsTintItWhateverTheHealthWitherOverPoison() {
		// Poison tints at full health, with the full alpha F2.
		assertEquals(DRAWN + "F200C832]", play("effect poison", "tick 20"));
		// Wither takes over from poison within one tick; only the colour changes, alpha stays F2.
		assertEquals(DRAWN + "F2282828]", play("effect wither", "tick 1"));
	}

	@Test
	void commandColourAndIntensityAreDrawn() {
		play("/damagevignette color 0 0 255", "/damagevignette intensity 50");
		// 50% intensity halves the full alpha F2 to 79.
		assertEquals(DRAWN + "790000FF]", play("health 1", "tick 20"));
	}

	@Test
	void nothingIsDrawnWhenOffCreativeSpectatorOrDead() {
		play("health 5", "tick 20");
		play("/damagevignette toggle");
		assertEquals(NOTHING, play("tick 1"));
		play("/damagevignette toggle");
		// With the vignette enabled again, creative, spectator and health 0 each draw nothing.
		assertEquals(NOTHING, play("mode creative", "tick 1"));
		assertEquals(NOTHING, play("mode spectator", "tick 1"));
		assertEquals(NOTHING, play("mode survival", "health 0", "tick 1"));
	}

	@Test
	void textureIsWhiteClearInTheMiddleOpaqueTowardTheCornersRegisteredOnce() {
		play("tick 1");
		final class_1060 textures = class_310.method_1551().method_1531();
		final class_1043 texture = textures.method_4619(VignetteTextureProvider.VIGNETTE_ID);
		final class_1011 image = texture.method_4525();
		// The texture is white throughout, so the draw colour sets its tint; alpha is clear at the
		// centre and points near it, and opaque at both corners.
		assertEquals(0x00FFFFFF, image.method_61940(256, 256));
		assertEquals(0x00FFFFFF, image.method_61940(400, 256));
		assertEquals(0xFFFFFFFF, image.method_61940(0, 0));
		assertEquals(0xFFFFFFFF, image.method_61940(511, 511));
		play("tick 1");
		// A second tick finds the same texture object, so it is registered only once.
		assertSame(texture, textures.method_4619(VignetteTextureProvider.VIGNETTE_ID));
	}
}
