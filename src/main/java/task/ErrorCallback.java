/*
 * Callback that receives an error's message string together with its exception.
 */
package task;

public interface ErrorCallback {
    void onError(String str, Exception exc);
}
