// Stand-in for Mod Menu's `modmenu` entrypoint type.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	/** The factory of the screen that the mod list's Configure button opens. */
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
