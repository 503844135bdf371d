/*
 * Turns the list result of a VK user query into a single-user MRGSAuthentication.UserCallback
 * result, so getUserWithId and getCurrentUser can use a list-returning query. Failures become an
 * MRGSError carrying the exception message.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.VKApiCallback;

import java.util.List;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSUser;

public final class UserCallbackAdapter implements VKApiCallback<List<MRGSUser>> {

    public final MRGSAuthentication.UserCallback callback;

    public UserCallbackAdapter(MRGSAuthentication.UserCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the first user is reported. An empty list is reported as an error.
     */
    @Override
    public void success(List<MRGSUser> users) {
        if (users.isEmpty()) {
            callback.onError(RecentReleasesKt.errorWithMessage("User not found"));
            return;
        }
        // For a result of [A, B], onSuccess receives A, and B is never reported.
        MRGSUser user = users.get(0);
        callback.onSuccess(user);
    }

    @Override
    public void fail(Exception e) {
        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
        callback.onError(error);
    }
}
