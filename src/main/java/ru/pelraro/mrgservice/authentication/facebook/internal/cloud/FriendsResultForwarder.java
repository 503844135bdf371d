/*
 * Posts the outcomes of a friends request through runOnMainThread, wrapping the caller's callback
 * with the friends list or the error in task objects instead of calling it directly.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.cloud;

import static threading.Dispatcher.runOnMainThread;

import cloudhelpers.FriendsErrorTask;

import androidx.annotation.NonNull;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.MRGSUser;

import friendtasks.FriendsSuccessTask;

import requests.FriendsRequest;

public final class FriendsResultForwarder implements FriendsRequest.FriendsResultCallback {
    /**
     * The wrapped callback is never called here; it is reached only through the posted tasks.
     */
    private final MRGSSocial.FriendsCallback callback;

    public FriendsResultForwarder(@NonNull MRGSSocial.FriendsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<MRGSUser> friends) {
        runOnMainThread(new FriendsSuccessTask(28, callback, friends));
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        runOnMainThread(new FriendsErrorTask(callback, error, 0));
    }
}
