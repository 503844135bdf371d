/*
 * Holds one PriorityTaskManager, created at class load and shared.
 */
package app.singletons;

import androidx.media3.common.PriorityTaskManager;

public final class Singletons {

	public static final PriorityTaskManager instance = new PriorityTaskManager();
}
