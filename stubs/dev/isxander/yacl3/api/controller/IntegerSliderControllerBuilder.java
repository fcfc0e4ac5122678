// Working replacement for YACL's integer slider: a whole number held to its range and step.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;

public final class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {

	private int min;
	private int max;
	private int step = 1;

	/**
	 * The option is unused here, unlike YACL, whose builder binds the slider to it.
	 */
	public static IntegerSliderControllerBuilder create(final Option<Integer> option) {
		return new IntegerSliderControllerBuilder();
	}

	public IntegerSliderControllerBuilder range(final Integer min, final Integer max) {
		this.min = min;
		this.max = max;
		return this;
	}

	public IntegerSliderControllerBuilder step(final Integer step) {
		this.step = step;
		return this;
	}

	@Override
	public Controller<Integer> build() {
		final int low = min, high = max, by = step;
		return typed -> {
			final int stepped = low + Math.round((Integer.parseInt(typed.trim()) - low) / (float) by) * by;
			return Math.max(low, Math.min(high, stepped));
		};
	}
}
