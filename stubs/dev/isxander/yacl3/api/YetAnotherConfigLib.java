// Working replacement for YACL's config: a titled set of categories and the action that saves them.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class YetAnotherConfigLib {

	private final class_2561 title;
	private final List<ConfigCategory> categories;
	private final Runnable saveFunction;

	private YetAnotherConfigLib(final Builder builder) {
		title = builder.title;
		categories = List.copyOf(builder.categories);
		saveFunction = builder.saveFunction;
	}

	public static Builder createBuilder() {
		return new Builder();
	}

	public class_2561 title() {
		return title;
	}

	public List<ConfigCategory> categories() {
		return categories;
	}

	public Runnable saveFunction() {
		return saveFunction;
	}

	/** parent: the screen to go back to, which this stand-in never closes to. */
	public class_437 generateScreen(final class_437 parent) {
		return new YACLScreen(this);
	}

	public static final class Builder {
		private class_2561 title;
		private final List<ConfigCategory> categories = new ArrayList<>();
		private Runnable saveFunction = () -> {};

		public Builder title(final class_2561 title) {
			this.title = title;
			return this;
		}

		public Builder category(final ConfigCategory category) {
			categories.add(category);
			return this;
		}

		public Builder save(final Runnable saveFunction) {
			this.saveFunction = saveFunction;
			return this;
		}

		/**
		 * Builds without checks, whereas YACL's build refuses a missing title or an empty category
		 * list.
		 */
		public YetAnotherConfigLib build() {
			return new YetAnotherConfigLib(this);
		}
	}
}
