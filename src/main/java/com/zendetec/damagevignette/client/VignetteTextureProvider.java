package com.zendetec.damagevignette.client;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Generates the vignette texture programmatically (no resource pack).
 * The texture is white (255,255,255) everywhere, with a transparent center
 * and alpha rising toward the edges. The renderer multiplies it by the
 * chosen RGB color, so the edges take that color while the center stays
 * transparent — maintaining the vignette falloff.
 */
public final class VignetteTextureProvider {

    public static final class_2960 VIGNETTE_ID =
            class_2960.method_60655("damagevignette", "generated/vignette");

    private static boolean registered = false;

    private VignetteTextureProvider() {}

    public static void ensureRegistered(class_310 mc) {
        if (!registered) {
            register(mc);
            // Set only after register returns, so if generation throws it is retried on the next
            // frame.
            registered = true;
        }
    }

    private static void register(class_310 mc) {
        int size = 512;
        class_1011 img = new class_1011(class_1011.class_1012.field_4997, size, size, false);

        for (int py = 0; py < size; py++) {
            for (int px = 0; px < size; px++) {
                // Normalized to [-1, 1] from center
                float fx = (float) px / (size - 1) * 2f - 1f;
                float fy = (float) py / (size - 1) * 2f - 1f;
                float dist = (float) Math.sqrt(fx * fx + fy * fy);

                // 0 from dist 0 to COMFORT, rises to 1 toward corners
                float COMFORT = 0.9f;
                // The ramp spans dist 0.9 to 1.3. Edge midpoints (dist 1) give t = 0.25, or 0.125
                // after the ease; corners (about 1.41) clamp to 1.
                float t = Math.max(0f, Math.min(1f, (dist - COMFORT) / 0.4f));
                t = (float) Math.pow(t, 1.5f);   // gradual ease-in

                // Alpha channel: center=0, edges=255  → white + variable alpha
                int alpha = (int) (t * 255);
                img.method_61941(px, py, (alpha << 24) | 0x00FFFFFF);
            }
        }

        mc.method_1531().method_4616(VIGNETTE_ID,
                new class_1043(() -> "damagevignette:vignette", img));
    }
}
