// Working replacement for YACL's screen: shows the config's options; its Save button applies them and saves.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.minecraft.class_437;

public class YACLScreen extends class_437 {

	public final YetAnotherConfigLib config;

	public YACLScreen(final YetAnotherConfigLib config) {
		super(config.title());
		this.config = config;
	}

	/** The Save button: every pending value through its binding's setter, then the save action. */
	public void finishOrSave() {
		for (ConfigCategory category : config.categories()) {
			category.options().forEach(Option::applyValue);
		}
		config.saveFunction().run();
	}
}
