/*
 * Write-only contract for the in-app review state that ReviewPreferences keeps.
 */
package review2;

public interface ReviewStateStore {
    void incrementOpenCount();

    void markReviewSubmitted();

    void recordInstallDateIfAbsent();

    void recordReviewRequest();
}
