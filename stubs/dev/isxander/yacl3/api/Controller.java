// Working replacement for YACL's controller: how a value typed on the screen becomes an option's value, and back.
package dev.isxander.yacl3.api;

@FunctionalInterface
public interface Controller<T> {
	/** The value that the typed text stands for, within this controller's rules. */
	T parse(String typed);

	default String format(final T value) {
		return String.valueOf(value);
	}
}
