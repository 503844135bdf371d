/*
 * Forwards the result of deleting a game request to the app callback by posting a task through
 * Dispatcher for both success and error.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.mobile;

import androidx.activity.g_2;
import androidx.annotation.NonNull;

import facebookmobile.CallbackTask;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSSocial;

import utils.Dispatcher;

public final class GameRequestDeleteHandler implements MRGSSocial.GameRequestDeleteCallback {
    public final @NonNull MRGSSocial.GameRequestDeleteCallback callback;

    public GameRequestDeleteHandler(@NonNull MRGSSocial.GameRequestDeleteCallback deleteCallback) {
        this.callback = deleteCallback;
    }

    @Override
    public void onSuccess() {
        // Success carries no data, so only the callback is wrapped in the posted task.
        Dispatcher.post(new g_2(22, callback));
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        Dispatcher.post(new CallbackTask(1, callback, error));
    }
}
