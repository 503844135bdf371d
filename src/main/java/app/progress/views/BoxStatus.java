/*
 * The three states a progress view can be in: PROGRESS, READY and GET.
 */
package app.progress.views;

public enum BoxStatus {
    PROGRESS,
    READY,
    GET
}
