/*
 * Task context: an afterTask callback run after each RunnableTask and an integer mode, where 1
 * counts as blocking.
 */
package app.scheduler;

public interface TaskContext
{

    void afterTask();

    int getTaskMode();
}
