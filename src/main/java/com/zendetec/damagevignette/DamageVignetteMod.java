package com.zendetec.damagevignette;

import com.zendetec.damagevignette.config.VignetteConfig;

import net.fabricmc.api.ModInitializer;

/**
 * Common (server + client) entrypoint; loads the config.
 */
public class DamageVignetteMod implements ModInitializer {
    /**
     * Changing this does not change the texture id, which spells out its namespace separately.
     */
    public static final String MOD_ID = "damagevignette";

    @Override
    public void onInitialize() {
        // Config is loaded here; the texture itself is generated at runtime
        VignetteConfig.load();
    }
}
