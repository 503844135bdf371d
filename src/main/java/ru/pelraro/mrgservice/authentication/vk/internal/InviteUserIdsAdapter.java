/*
 * Forwards the friend ids returned by a VK API call to MRGSVK.MRGSUserIdsCallback, or reports a
 * failed call as an MRGSError built from the exception message.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.VKApiCallback;

import java.util.List;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;

public final class InviteUserIdsAdapter implements VKApiCallback<List<String>> {

    /**
     * getFriendsForInvite rejects a null callback before it constructs this adapter.
     */
    public final MRGSVK.MRGSUserIdsCallback callback;

    public InviteUserIdsAdapter(MRGSVK.MRGSUserIdsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(List<String> userIds) {
        callback.onSuccess(userIds);
    }

    @Override
    public void fail(Exception e) {
        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
        callback.onError(error);
    }
}
