/*
 * Bridges a VK API call returning an Integer to MRGSSocial.GameRequestDeleteCallback, reporting
 * plain success or an MRGSError made from the exception message.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.VKApiCallback;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSSocial;

public final class GameRequestDeleteAdapter implements VKApiCallback<Integer> {

    public final MRGSSocial.GameRequestDeleteCallback callback;

    public GameRequestDeleteAdapter(MRGSSocial.GameRequestDeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(Integer id) {
        callback.onSuccess();
    }

    @Override
    public void fail(Exception e) {
        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
        callback.onError(error);
    }
}
