/*
 * Reports a socialInvite event with the number of requests sent and then posts the request ids to
 * the app callback. Errors are posted without reporting anything.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.mobile;

import androidx.annotation.NonNull;

import facebookmobile.CallbackTask;

import java.util.AbstractMap;
import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGSMap;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.internal.MRGSTransferManager;

import tasks.AvatarFetchTask;

import utils.Dispatcher;

public final class GameRequestInviteHandler implements MRGSSocial.GameRequestResultCallback {
    public final @NonNull
    MRGSSocial.GameRequestResultCallback callback;

    public GameRequestInviteHandler(@NonNull MRGSSocial.GameRequestResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull List<String> requestIds) {
        // The invited count is the number of request ids returned; for example, three ids report
        // an invitedCount of 3.
        int invitedCount = requestIds.size();
        MRGSLog.function(true);
        AbstractMap<Object, Object> data = new MRGSMap();
        data.put("social", "facebook");
        data.put("invitedCount", invitedCount);
        MRGSMap params = new MRGSMap();
        // The request has two parts: a GET part naming the action and a POST part carrying the
        // network and the count.
        params.put("GET", new MRGSMap("action", "socialInvite"));
        params.put("POST", data);
        MRGSTransferManager.sendOrBatch(params);
        MRGSLog.info("Social invite event has successfully sent");
        // The same ids are handed on after the event has been given to MRGSTransferManager.
        Dispatcher.post(new AvatarFetchTask(21, callback, requestIds));
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        Dispatcher.post(new CallbackTask(0, callback, error));
    }
}
