/*
 * Builds a client-only Brigadier command tree under "damagevignette" whose executors edit fields
 * of the shared VignetteConfig.INSTANCE, call save(), and answer the player with a feedback or
 * error message. The color is set either from a six-digit hex string checked by parseHex or from
 * three components bounded 0–255. Health and intensity take percents from 1 to 100, toggle flips
 * enabled, and the preset subcommands check the name with PresetManager.isValidName before
 * exporting or importing. VignetteRenderer reads the color, intensity and enabled fields from
 * INSTANCE on every frame, so changes show on the next frame.
 */
package com.zendetec.damagevignette.command;

import com.zendetec.damagevignette.config.PresetManager;
import com.zendetec.damagevignette.config.VignetteConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

public final class VignetteCommand {

    private VignetteCommand() {}

    /**
     * Strips at most one leading '#' and then requires exactly six characters, parsed base 16. For
     * example, "#FF0000" becomes "FF0000", which gives 0xFF0000 (16711680). A wrong length or a
     * non-hex character gives an empty result instead of an exception.
     */
    private static OptionalInt parseHex(String hex) {
        String s = hex.startsWith("#") ? hex.substring(1) : hex;
        // Rejects short forms such as "F00" and longer input such as "#FF00001" before parsing.
        if (s.length() != 6) return OptionalInt.empty();
        try {
            // A non-hex character, as in "GG0000", throws NumberFormatException, which the catch
            // below turns into an empty result.
            return OptionalInt.of(Integer.parseInt(s, 16));
        } catch (NumberFormatException e) {
            return OptionalInt.empty();
        }
    }

    /**
     * Called from the ClientCommandRegistrationCallback. The whole tree is built and registered in
     * one dispatcher.register call.
     */
    public static void register(
            CommandDispatcher<FabricClientCommandSource> dispatcher) {

        dispatcher.register(
                ClientCommandManager.literal("damagevignette")
                        // damagevignette color hex <hex>
                        .then(ClientCommandManager.literal("color")
                                .then(ClientCommandManager.literal("hex")
                                        // greedy so a leading '#' is accepted
                                        .then(ClientCommandManager.argument("hex",
                                                        StringArgumentType.greedyString())
                                                .executes(ctx -> {
                                                    // The greedy argument takes the rest of the input,
                                                    // spaces included. Input such as "FF 000" therefore
                                                    // reaches parseHex and fails there rather than in
                                                    // Brigadier.
                                                    String hex = StringArgumentType.getString(ctx, "hex");
                                                    OptionalInt rgb = parseHex(hex);
                                                    if (rgb.isEmpty()) {
                                                        // Returning 0 reports that the command did not
                                                        // succeed, and the config is left unchanged.
                                                        ctx.getSource().sendError(
                                                                class_2561.method_43470("Invalid format. Use #RRGGBB (e.g. #FF0000)"));
                                                        return 0;
                                                    }
                                                    // Splits the 24-bit value into bytes. For example,
                                                    // 0xFF8000 gives R 255, G 128 and B 0.
                                                    int v = rgb.getAsInt();
                                                    VignetteConfig cfg = VignetteConfig.INSTANCE;
                                                    cfg.colorR = (v >> 16) & 0xFF;
                                                    cfg.colorG = (v >> 8)  & 0xFF;
                                                    cfg.colorB =  v        & 0xFF;
                                                    // The renderer uses these fields only while
                                                    // VignetteState.effectColorR is negative, because an
                                                    // effect color takes priority over the configured
                                                    // one.
                                                    cfg.save();
                                                    // %06X zero-pads, so 0x00FF00 prints as "#00FF00"
                                                    // and not "#FF00".
                                                    ctx.getSource().sendFeedback(class_2561.method_43470(
                                                            String.format("Vignette color set to #%06X", v)));
                                                    return 1;
                                                })))
                                // damagevignette color <r> <g> <b>
                                .then(ClientCommandManager.argument("r",
                                                IntegerArgumentType.integer(0, 255))
                                        .then(ClientCommandManager.argument("g",
                                                        IntegerArgumentType.integer(0, 255))
                                                .then(ClientCommandManager.argument("b",
                                                                IntegerArgumentType.integer(0, 255))
                                                        .executes(ctx -> {
                                                            // Brigadier enforces the 0–255 bounds while parsing,
                                                            // so out-of-range values never reach this executor
                                                            // and need no check here.
                                                            int r = IntegerArgumentType.getInteger(ctx, "r");
                                                            int g = IntegerArgumentType.getInteger(ctx, "g");
                                                            int b = IntegerArgumentType.getInteger(ctx, "b");
                                                            VignetteConfig cfg = VignetteConfig.INSTANCE;
                                                            cfg.colorR = r;
                                                            cfg.colorG = g;
                                                            cfg.colorB = b;
                                                            cfg.save();
                                                            ctx.getSource().sendFeedback(class_2561.method_43470(
                                                                    String.format("Vignette color set to R:%d G:%d B:%d", r, g, b)));
                                                            return 1;
                                                        }))))
                        )
                        // damagevignette health <1-100>
                        .then(ClientCommandManager.literal("health")
                                .then(ClientCommandManager.argument("percent",
                                                IntegerArgumentType.integer(1, 100))
                                        .executes(ctx -> {
                                            int pct = IntegerArgumentType.getInteger(ctx, "percent");
                                            // The 1–100 range is enforced by the argument type;
                                            // values outside it are rejected before this line
                                            // runs.
                                            VignetteConfig.INSTANCE.healthThreshold = pct;
                                            VignetteConfig.INSTANCE.save();
                                            ctx.getSource().sendFeedback(class_2561.method_43470(
                                                    String.format("Vignette activates below %d%% health", pct)));
                                            return 1;
                                        })))
                        // damagevignette intensity <1-100>
                        .then(ClientCommandManager.literal("intensity")
                                .then(ClientCommandManager.argument("percent",
                                                IntegerArgumentType.integer(1, 100))
                                        .executes(ctx -> {
                                            int pct = IntegerArgumentType.getInteger(ctx, "percent");
                                            // The renderer scales alpha by intensity / 100. At 50
                                            // with full fade, 1.0 × 0.95 × 0.5 = 0.475 gives an
                                            // alpha byte of 121. The lower bound of 1 still gives
                                            // about 2.
                                            VignetteConfig.INSTANCE.intensity = pct;
                                            VignetteConfig.INSTANCE.save();
                                            ctx.getSource().sendFeedback(class_2561.method_43470(
                                                    String.format("Vignette intensity set to %d%%", pct)));
                                            return 1;
                                        })))
                        // damagevignette toggle
                        .then(ClientCommandManager.literal("toggle")
                                .executes(ctx -> {
                                    VignetteConfig cfg = VignetteConfig.INSTANCE;
                                    // Flips and persists the setting. While it is false, the
                                    // renderer returns before drawing anything.
                                    cfg.enabled = !cfg.enabled;
                                    cfg.save();
                                    ctx.getSource().sendFeedback(class_2561.method_43470(
                                            cfg.enabled ? "Vignette enabled" : "Vignette disabled"));
                                    return 1;
                                }))
                        // damagevignette preset export <name>
                        // damagevignette preset import <name>
                        .then(ClientCommandManager.literal("preset")
                                .then(ClientCommandManager.literal("export")
                                        .then(ClientCommandManager.argument("name", StringArgumentType.word())
                                                .executes(ctx -> {
                                                    // StringArgumentType.word() stops at the first
                                                    // space, so a name never contains one. Its allowed
                                                    // characters are still checked by isValidName below.
                                                    String name = StringArgumentType.getString(ctx, "name");
                                                    // Validation runs before PresetManager is touched,
                                                    // so an invalid name never reaches export.
                                                    if (!PresetManager.isValidName(name)) {
                                                        ctx.getSource().sendError(class_2561.method_43470(
                                                                "Invalid preset name. Use letters, digits, - or _ only."));
                                                        return 0;
                                                    }
                                                    try {
                                                        // Any exception thrown by the export is caught
                                                        // below, and its message is shown as an error with a
                                                        // result of 0.
                                                        PresetManager.export(name);
                                                        ctx.getSource().sendFeedback(class_2561.method_43470(
                                                                "Preset exported: " + name));
                                                        return 1;
                                                    } catch (Exception e) {
                                                        ctx.getSource().sendError(class_2561.method_43470(
                                                                "Failed to export preset: " + e.getMessage()));
                                                        return 0;
                                                    }
                                                })))
                                .then(ClientCommandManager.literal("import")
                                        .then(ClientCommandManager.argument("name", StringArgumentType.word())
                                                .executes(ctx -> {
                                                    String name = StringArgumentType.getString(ctx, "name");
                                                    // The import path uses the same name check as export
                                                    // before calling PresetManager.
                                                    if (!PresetManager.isValidName(name)) {
                                                        ctx.getSource().sendError(class_2561.method_43470(
                                                                "Invalid preset name. Use letters, digits, - or _ only."));
                                                        return 0;
                                                    }
                                                    try {
                                                        // Failures are reported through the catch below
                                                        // instead of propagating out of the command.
                                                        PresetManager.importPreset(name);
                                                        ctx.getSource().sendFeedback(class_2561.method_43470(
                                                                "Preset imported: " + name));
                                                        return 1;
                                                    } catch (Exception e) {
                                                        ctx.getSource().sendError(class_2561.method_43470(
                                                                "Failed to import preset: " + e.getMessage()));
                                                        return 0;
                                                    }
                                                })))
                        )
        );
    }
}
