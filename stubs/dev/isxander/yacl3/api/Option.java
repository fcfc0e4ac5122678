// Working replacement for YACL's option: shows its binding's value, holds a pending one set through its controller,
// and applies it through the binding when the screen saves.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public final class Option<T> {

	private final class_2561 name;
	private final OptionDescription description;
	private final Consumer<T> setter;
	private final Controller<T> controller;
	private T pendingValue;

	private Option(final Builder<T> builder) {
		name = builder.name;
		description = builder.description;
		setter = builder.setter;
		pendingValue = builder.getter.get();
		controller = builder.controller.apply(this).build();
	}

	public static <T> Builder<T> createBuilder() {
		return new Builder<>();
	}

	public class_2561 name() {
		return name;
	}

	public OptionDescription description() {
		return description;
	}

	public String formatValue() {
		return controller.format(pendingValue);
	}

	public void setFromString(final String typed) {
		pendingValue = controller.parse(typed);
	}

	public void applyValue() {
		setter.accept(pendingValue);
	}

	public static final class Builder<T> {
		private class_2561 name;
		private OptionDescription description;
		private Supplier<T> getter;
		private Consumer<T> setter;
		private Function<Option<T>, ControllerBuilder<T>> controller;

		public Builder<T> name(final class_2561 name) {
			this.name = name;
			return this;
		}

		public Builder<T> description(final OptionDescription description) {
			this.description = description;
			return this;
		}

		/** def: the value YACL's reset button restores; this stand-in has no such button. */
		public Builder<T> binding(final T def, final Supplier<T> getter, final Consumer<T> setter) {
			this.getter = getter;
			this.setter = setter;
			return this;
		}

		public Builder<T> controller(final Function<Option<T>, ControllerBuilder<T>> controller) {
			this.controller = controller;
			return this;
		}

		public Option<T> build() {
			return new Option<>(this);
		}
	}
}
