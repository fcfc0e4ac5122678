package com.zendetec.damagevignette.client;

import com.zendetec.damagevignette.config.VignetteConfig;

import net.minecraft.class_10799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Draws the vignette overlay each frame by drawing the generated texture
 * tinted with an ARGB color.
 * The texture is white with a transparent center, so only the edges show the tint.
 */
public final class VignetteRenderer {

    private static final float MAX_ALPHA = 0.95f;

    private VignetteRenderer() {}

    public static void render(class_332 context, class_9779 tickCounter) {
        // Runs before the early returns, so the texture is built on the first frame even when
        // nothing is drawn.
        VignetteTextureProvider.ensureRegistered(class_310.method_1551());

        float alpha = VignetteState.currentAlpha;
        // Below this threshold the packed alpha byte rounds to zero anyway, so the draw is
        // skipped.
        if (alpha <= 0.001f) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        if (mc.field_1724.method_68878() || mc.field_1724.method_7325()
                || mc.field_1724.method_29504()) return;

        if (!VignetteConfig.INSTANCE.enabled) return;

        VignetteConfig cfg = VignetteConfig.INSTANCE;

        // Effect color takes priority over config color
        float r, g, b;
        // An effect red of -1 means no effect color is set.
        if (VignetteState.effectColorR >= 0) {
            r = VignetteState.effectColorR / 255f;
            g = VignetteState.effectColorG / 255f;
            b = VignetteState.effectColorB / 255f;
        } else {
            r = cfg.colorR / 255f;
            g = cfg.colorG / 255f;
            b = cfg.colorB / 255f;
        }

        // Example: alpha 1 and intensity 50 give 1 × 0.95 × 0.5 = 0.475, which packs to 121 in the
        // top byte.
        float finalAlpha = alpha * MAX_ALPHA * (cfg.intensity / 100.0f);
        int screenW = mc.method_22683().method_4486();
        int screenH = mc.method_22683().method_4502();

        // The color multiplies the texture: white texels take the chosen color,
        // and the texture's alpha keeps the center clear
        int argbColor = ((int) (finalAlpha * 255) << 24)
                | ((int) (r * 255) << 16)
                | ((int) (g * 255) << 8)
                | (int) (b * 255);

        // Stretches the whole 512×512 texture over the screen; these sizes must match the size
        // generated in VignetteTextureProvider.
        context.method_25293(
                class_10799.field_56883,
                VignetteTextureProvider.VIGNETTE_ID,
                0, 0,
                0f, 0f,
                screenW, screenH,
                512, 512, 512, 512,
                argbColor
        );
    }
}
