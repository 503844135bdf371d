/*
 * Bridges a VK API call that yields a list of MRGSUser to MRGSSocial.FriendsCallback. The list is
 * passed on unchanged, and a failure is turned into an MRGSError built from the exception message.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.VKApiCallback;

import java.util.List;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.MRGSUser;

public final class FriendsCallbackAdapter implements VKApiCallback<List<MRGSUser>> {

    public final MRGSSocial.FriendsCallback callback;

    public FriendsCallbackAdapter(MRGSSocial.FriendsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(List<MRGSUser> users) {
        callback.onSuccess(users);
    }

    @Override
    public void fail(Exception e) {
        // Only the message survives; the exception's type and stack trace are dropped.
        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
        callback.onError(error);
    }
}
