/*
 * Wraps an MRGSAvatarCallback so that both outcomes of an avatar load reach it through tasks
 * handed to Dispatcher.runOnMainThread, not by direct calls on the caller's thread.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import android.graphics.Bitmap;

import bk.CallbackTask;

import o5.AvatarFetchTask;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;

import sk.Dispatcher;

public final class AvatarCallbackAdapter implements MRGSAvatarCallback {

    /**
     * Both posted tasks carry this callback as given; no null check is made here.
     */
    public final MRGSAvatarCallback callback;

    public AvatarCallbackAdapter(MRGSAvatarCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(MRGSError error) {
        Dispatcher.runOnMainThread(new AvatarFetchTask(26, callback, error));
    }

    @Override
    public void onSuccess(Bitmap avatar) {
        Dispatcher.runOnMainThread(new CallbackTask(4, callback, avatar));
    }
}
