/*
 * Task queue that takes all of its behavior from ErrorSink specialized to Task.
 */
package app.scheduler;

import app.internal.ErrorSink;

public final class TaskQueue extends ErrorSink<Task>
{
}
