/*
 * Single no-argument unit of work returning nothing, run for effect.
 */
package app.events;

public interface Task {
	void run();
}
