/*
 * Wraps a game request delete callback so that both outcomes are passed to runOnMainThread rather
 * than invoked on the calling thread.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.cloud;

import static threading.Dispatcher.runOnMainThread;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o0_2;

import deletetasks.GameRequestDeleteErrorTask;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSSocial;

public final class GameRequestDeleteForwarder implements MRGSSocial.GameRequestDeleteCallback {

    private final MRGSSocial.GameRequestDeleteCallback callback;

    public GameRequestDeleteForwarder(MRGSSocial.GameRequestDeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // Success carries no data, so only the wrapped callback goes into the posted object.
        runOnMainThread(new o0_2(26, callback));
    }

    @Override
    public void onError(@NonNull MRGSError error) {
        runOnMainThread(new GameRequestDeleteErrorTask(21, callback, error));
    }
}
