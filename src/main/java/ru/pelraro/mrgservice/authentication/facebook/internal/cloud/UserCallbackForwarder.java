/*
 * Passes user request results straight to the caller's callback on the calling thread, with no
 * runOnMainThread step and no caching.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.cloud;

import androidx.annotation.NonNull;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSUser;

import requests.UserRequest;

public final class UserCallbackForwarder implements UserRequest.UserResultCallback {

    private final MRGSAuthentication.UserCallback callback;

    public UserCallbackForwarder(@NonNull MRGSAuthentication.UserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(MRGSUser result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        callback.onError(error);
    }
}
