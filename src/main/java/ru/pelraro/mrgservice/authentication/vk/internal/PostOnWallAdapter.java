/*
 * Relays the Integer post id from a VK wall-post call to MRGSVK.MRGSPostOnWallCallback, or sends
 * an MRGSError made from the exception message when the call fails.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.VKApiCallback;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;

public final class PostOnWallAdapter implements VKApiCallback<Integer> {

    /**
     * postOnWall checks this callback for null before it creates the adapter.
     */
    public final MRGSVK.MRGSPostOnWallCallback callback;

    public PostOnWallAdapter(MRGSVK.MRGSPostOnWallCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(Integer postId) {
        callback.onSuccess(postId);
    }

    @Override
    public void fail(Exception e) {
        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
        callback.onError(error);
    }
}
