/*
 * Forwards the fetched list of game requests, or the error, to the app callback by posting a task
 * through Dispatcher, without changing the data.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.mobile;

import androidx.annotation.NonNull;

import errortasks.ErrorTask;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSList;
import ru.pelraro.mrgservice.authentication.MRGSSocial;

import socialtasks.GameRequestTask;

import utils.Dispatcher;

public final class GameRequestListHandler implements MRGSSocial.GameRequestCallback {
    public final @NonNull MRGSSocial.GameRequestCallback callback;

    public GameRequestListHandler(@NonNull MRGSSocial.GameRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull MRGSList list) {
        // The list is passed on as received.
        Dispatcher.post(new GameRequestTask(callback, list, 1));
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        Dispatcher.post(new ErrorTask(24, callback, error));
    }
}
