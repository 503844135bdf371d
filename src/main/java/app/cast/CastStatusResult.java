/*
 * Value object that answers Cast.ApplicationConnectionResult queries from five public final fields
 * set once in the constructor. Each getter returns its field as stored, and getApplicationStatus
 * is backed by statusText.
 */
package app.cast;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class CastStatusResult implements com.google.android.gms.cast.Cast.ApplicationConnectionResult {
    public final Status status;
    public final ApplicationMetadata applicationMetadata;
    public final String sessionId;
    public final String statusText;
    public final boolean wasLaunched;

    /**
     * Arguments are stored without checks, so a null passed here is exactly what the matching
     * getter later returns.
     */
    public CastStatusResult(Status status, ApplicationMetadata applicationMetadata, String sessionId, String statusText, boolean wasLaunched) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.sessionId = sessionId;
        this.statusText = statusText;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getApplicationStatus() {
        return this.statusText;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final ApplicationMetadata getApplicationMetadata() {
        return this.applicationMetadata;
    }

    @Override
    public final boolean getWasLaunched() {
        return this.wasLaunched;
    }
}
