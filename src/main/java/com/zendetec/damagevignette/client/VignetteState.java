package com.zendetec.damagevignette.client;

/**
 * Mutable vignette animation state using alpha-range fade.
 * shouldBeActive = true  →  alpha rises  toward 1.0
 * shouldBeActive = false →  alpha falls toward 0.0
 * Alpha is scaled by MAX_ALPHA during rendering, so the fade spans the full alpha range.
 */
public final class VignetteState {

    /** Fade speed: alpha increment per 50ms tick (~1 s for 0→1 or 1→0). */
    public static final float FADE_STEP = 0.05f;

    /** True when the warning vignette should show. */
    public static volatile boolean shouldBeActive = false;

    /** Current rendered alpha [0, 1]. */
    public static volatile float currentAlpha = 0.0f;

    /**
     * -1 means no effect color, and the renderer then uses the config color. Only R is checked, so
     * set all three together.
     */
    public static volatile int effectColorR = -1;
    public static volatile int effectColorG = -1;
    public static volatile int effectColorB = -1;

    private VignetteState() {}

    /** Called once per client tick to advance the fade. */
    public static void tick() {
        // Clamping keeps alpha within [0, 1] however many ticks pass in one direction.
        if (shouldBeActive) {
            currentAlpha = Math.min(1.0f, currentAlpha + FADE_STEP);
        } else {
            currentAlpha = Math.max(0.0f,  currentAlpha - FADE_STEP);
        }
    }
}
