/*
 * Registers the client-side hooks: the command tree, when the client command callback fires, a
 * HealthTickHandler run at the end of every client tick, and VignetteRenderer.render as a HUD
 * callback. The tick handler drives VignetteState, which the renderer reads each frame.
 */
package com.zendetec.damagevignette;

import com.zendetec.damagevignette.client.VignetteRenderer;
import com.zendetec.damagevignette.command.VignetteCommand;
import com.zendetec.damagevignette.event.HealthTickHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class DamageVignetteClient implements ClientModInitializer {

    /**
     * All three registrations only subscribe listeners, so no game state is touched here.
     */
    @Override
    public void onInitializeClient() {
        // Register client commands
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                VignetteCommand.register(dispatcher));

        // Tick handler: polls health and updates VignetteState
        ClientTickEvents.END_CLIENT_TICK.register(new HealthTickHandler());

        // HUD render: draws vignette overlay on every frame
        HudRenderCallback.EVENT.register(VignetteRenderer::render);
    }
}
