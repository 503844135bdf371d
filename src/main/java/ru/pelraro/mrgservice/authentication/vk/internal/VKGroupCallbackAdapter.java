/*
 * Connects VK group calls that yield a Boolean to MRGSVK.MRGSGroupCallback. executeGroupRequest
 * uses it for membership checks, joins and leaves alike, and failures become an MRGSError from the
 * exception message.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.VKApiCallback;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;

public final class VKGroupCallbackAdapter implements VKApiCallback<Boolean> {

    public final MRGSVK.MRGSGroupCallback callback;

    public VKGroupCallbackAdapter(MRGSVK.MRGSGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(Boolean isMember) {
        // The Boolean is passed on unchanged, whichever group method produced it.
        callback.onSuccess(isMember);
    }

    @Override
    public void fail(Exception e) {
        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
        callback.onError(error);
    }
}
