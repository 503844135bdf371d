/*
 * Wraps a game request list callback so that the list or the error is passed to runOnMainThread
 * rather than handed over on the calling thread.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.cloud;

import static threading.Dispatcher.runOnMainThread;

import cloudhelpers.GameRequestTask;

import androidx.annotation.NonNull;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSList;
import ru.pelraro.mrgservice.authentication.MRGSSocial;

import requests.GameRequestErrorTask;

public final class GameRequestForwarder implements MRGSSocial.GameRequestCallback {

    private final MRGSSocial.GameRequestCallback callback;

    public GameRequestForwarder(MRGSSocial.GameRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(MRGSList result) {
        // The fetched MRGSList goes into the task as received, with no filtering or copying here.
        runOnMainThread(new GameRequestTask(callback, result, 0));
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        runOnMainThread(new GameRequestErrorTask(callback, error, 1));
    }
}
