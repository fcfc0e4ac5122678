// Working replacement for Brigadier's dispatcher, written from its callers: holds the registered command trees
// and runs a typed line through them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {

	private final List<ArgumentBuilder<S, ?>> commands = new ArrayList<>();

	public void register(final LiteralArgumentBuilder<S> command) {
		commands.add(command);
	}

	/** Runs a line (without the leading '/'); a line that does not parse to a command fails with the reason. */
	public int execute(final String input, final S source) throws CommandSyntaxException {
		final Map<String, Object> arguments = new HashMap<>();
		final Command<S> command = parse(commands, new StringReader(input), arguments);
		return command.run(new CommandContext<>(source, arguments));
	}

	// Tries each branch in turn: the first that parses to an executable end wins, else the error that got furthest.
	private Command<S> parse(final List<ArgumentBuilder<S, ?>> branches, final StringReader reader,
			final Map<String, Object> arguments) throws CommandSyntaxException {
		final int start = reader.getCursor();
		CommandSyntaxException error = new CommandSyntaxException("Unknown command", start);
		for (ArgumentBuilder<S, ?> branch : branches) {
			reader.setCursor(start);
			try {
				branch.parse(reader, arguments);
				if (reader.canRead()) {
					reader.skip();
					return parse(branch.getArguments(), reader, arguments);
				}
				if (branch.getCommand() == null) throw new CommandSyntaxException("Incomplete command", reader.getCursor());
				return branch.getCommand();
			} catch (CommandSyntaxException e) {
				if (e.getCursor() >= error.getCursor()) error = e;
			}
		}
		throw error;
	}
}
