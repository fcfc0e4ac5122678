// Working replacement for YACL's tick box: true or false.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;

public final class TickBoxControllerBuilder implements ControllerBuilder<Boolean> {

	public static TickBoxControllerBuilder create(final Option<Boolean> option) {
		return new TickBoxControllerBuilder();
	}

	@Override
	public Controller<Boolean> build() {
		return Boolean::parseBoolean;
	}
}
