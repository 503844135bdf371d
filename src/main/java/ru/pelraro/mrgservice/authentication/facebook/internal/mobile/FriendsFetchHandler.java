/*
 * Receives a loaded friends list, reports a socialFriends event with the network name and the
 * friend count, and then posts the list to the app callback through Dispatcher. Errors are posted
 * on without reporting anything.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.b0_2;

import java.util.AbstractMap;
import java.util.List;

import requests.FriendsRequest;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGSMap;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.internal.MRGSTransferManager;

import tasks.AvatarFetchTask;

import utils.Dispatcher;

public final class FriendsFetchHandler implements FriendsRequest.FriendsResultCallback {
    public final @NonNull
    MRGSSocial.FriendsCallback callback;

    public FriendsFetchHandler(@NonNull MRGSSocial.FriendsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull List<MRGSUser> users) {
        int count = users.size();
        Bundle parameters = new Bundle();
        MRGSLog.function(true);
        AbstractMap<Object, Object> data = new MRGSMap();
        data.put("social", "facebook");
        // The count is the number of friends returned; for example, 12 users report a count of 12.
        data.put("count", count);
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            data.put(key, value);
        }
        MRGSMap params = new MRGSMap();
        // The request has two parts: a GET part naming the action and a POST part carrying the
        // data.
        params.put("GET", new MRGSMap("action", "socialFriends"));
        params.put("POST", data);
        // The event is handed to MRGSTransferManager before the list is posted to the app
        // callback.
        MRGSTransferManager.sendOrBatch(params);
        MRGSLog.info("Social friends has successfully sent");
        Dispatcher.post(new b0_2(29, callback, users));
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        Dispatcher.post(new AvatarFetchTask(20, callback, error));
    }
}
