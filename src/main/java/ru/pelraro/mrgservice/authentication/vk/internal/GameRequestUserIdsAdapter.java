/*
 * Passes the user id list from a VK API call straight to MRGSVK.MRGSUserIdsCallback, or turns the
 * call's exception into an MRGSError carrying only its message.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.VKApiCallback;

import java.util.List;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;

public final class GameRequestUserIdsAdapter implements VKApiCallback<List<String>> {

    /**
     * getFriendsForGameRequest throws on a null callback before it creates this adapter.
     */
    public final MRGSVK.MRGSUserIdsCallback callback;

    public GameRequestUserIdsAdapter(MRGSVK.MRGSUserIdsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(List<String> userIdsList) {
        callback.onSuccess(userIdsList);
    }

    @Override
    public void fail(Exception e) {
        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
        callback.onError(error);
    }
}
