// Working replacement for Brigadier's context: the source and the parsed arguments of a running command.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {

	private final S source;
	private final Map<String, Object> arguments;

	public CommandContext(final S source, final Map<String, Object> arguments) {
		this.source = source;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	/**
	 * A missing argument gives null here; Brigadier throws IllegalArgumentException.
	 */
	public <V> V getArgument(final String name, final Class<V> type) {
		return type.cast(arguments.get(name));
	}
}
