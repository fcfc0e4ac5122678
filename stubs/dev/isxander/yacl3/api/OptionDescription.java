// Working replacement for YACL's option description: the text shown beside an option.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public record OptionDescription(class_2561 text) {

	public static OptionDescription of(final class_2561 text) {
		return new OptionDescription(text);
	}
}
