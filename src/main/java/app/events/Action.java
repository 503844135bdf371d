/*
 * Single no-argument callback returning nothing, run for its effect.
 */
package app.events;

public interface Action {
	void perform();
}
