/*
 * Bridges a VK API call returning an Integer to MRGSSocial.GameRequestResultCallback. It keeps the
 * user id list given at construction so that success can report it, and turns failures into an
 * MRGSError from the exception message.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.VKApiCallback;

import java.util.List;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSSocial;

public final class GameRequestResultAdapter implements VKApiCallback<Integer> {

    public final MRGSSocial.GameRequestResultCallback callback;
    public final List<String> list;

    public GameRequestResultAdapter(
            MRGSSocial.GameRequestResultCallback callback,
            List<String> userIds
    ) {
        this.callback = callback;
        list = userIds;
    }

    @Override
    public void success(Integer id) {
        callback.onSuccess(list);
    }

    @Override
    public void fail(Exception e) {
        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
        callback.onError(error);
    }
}
