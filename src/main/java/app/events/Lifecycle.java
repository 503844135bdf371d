/*
 * Four lifecycle callbacks, each taking no arguments and returning nothing.
 */
package app.events;

public interface Lifecycle {
	void onStop();

	void onDestroyView();

	void onStart();

	void onResume();
}
