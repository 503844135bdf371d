/*
 * Turns GameRequestDialog outcomes into calls on the MRGS result callback. It calls that callback
 * directly on whatever thread the SDK reports on, without going through runOnMainThread.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.cloud;

import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.createError;
import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.isNullOrBlank;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.gamingservices.GameRequestDialog;

import ru.pelraro.mrgservice.authentication.MRGSSocial;

public final class GameRequestResultForwarder implements FacebookCallback<GameRequestDialog.Result> {

    private final MRGSSocial.GameRequestResultCallback callback;

    public GameRequestResultForwarder(MRGSSocial.GameRequestResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(GameRequestDialog.Result result) {
        // Only the request id from the dialog result reaches the caller.
        callback.onSuccess(result.getRequestId());
    }

    @Override
    public void onCancel() {
        // A cancel is reported as an error with the message "Cancelled", so callers see no
        // separate cancel case.
        callback.onError(createError("Cancelled"));
    }

    @Override
    public void onError(FacebookException error) {
        String message = error.getMessage();
        // A null or blank exception message becomes "Unknown error", the same fallback login uses.
        callback.onError(createError(isNullOrBlank(message) ? "Unknown error" : message));
    }
}
