package app.cast;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class CastStatusResult implements y9.a_2.a_3 {
    public final Status status;
    public final ApplicationMetadata applicationMetadata;
    public final String sessionId;
    public final String statusText;
    public final boolean wasLaunched;

    public CastStatusResult(Status status, ApplicationMetadata applicationMetadata, String sessionId, String statusText, boolean wasLaunched) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.sessionId = sessionId;
        this.statusText = statusText;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final Status c0() {
        return this.status;
    }

    @Override
    public final String c() {
        return this.statusText;
    }

    @Override
    public final String g() {
        return this.sessionId;
    }

    @Override
    public final ApplicationMetadata j() {
        return this.applicationMetadata;
    }

    @Override
    public final boolean f() {
        return this.wasLaunched;
    }
}
