/*
 * Carries three untyped references and a selector across three roles. onTokenReceived writes a
 * newly fetched messaging token to the token store's shared preferences. When the token differs
 * from the cached one, it also announces it to the default app through a NEW_TOKEN intent, and it
 * returns a completed task holding the token. apply hands a failed command, with its callback and
 * error, to a ConnectionRunnable on the connection's executor. accept only dereferences the
 * AnalyticsEventListener.
 */
package analytics.events;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshHandler implements util.Listeners.SuccessListener, tasks.ResultHandler,
        callbacks.Mapper {
    public final int switching_field;
    public final Object messaging;
    public final Object senderId;
    public final Object pendingToken;

    public TokenRefreshHandler(Object messaging, Object senderId, Object pendingToken, int kind) {
        this.switching_field = kind;
        this.messaging = messaging;
        this.senderId = senderId;
        this.pendingToken = pendingToken;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                ((AnalyticsEventListener) obj).getClass();
                return;
            default:
                ((AnalyticsEventListener) obj).getClass();
                return;
        }
    }

    @Override
    public final tasks.TaskResult onTokenReceived(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.messaging;
        String sender = (String) this.senderId;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.pendingToken;
        String token = (String) obj;
        com.google.firebase.messaging.a_2 tokenStore = FirebaseMessaging.d(firebaseMessaging.d);
        String keyPart = firebaseMessaging.e();
        String version = firebaseMessaging.k.a();
        // The write happens under the token store's lock, so concurrent refreshes do not
        // interleave edits, and commit writes synchronously. If encoding the token yields null,
        // nothing is stored.
        synchronized (tokenStore) {
            String encodedToken = com.google.firebase.messaging.a_2.a_3.a(token, System.currentTimeMillis(), version);
            if (encodedToken != null) {
                SharedPreferences.Editor edit = tokenStore.a.edit();
                edit.putString(com.google.firebase.messaging.a_2.a(keyPart, sender), encodedToken);
                edit.commit();
            }
        }
        // No cached token, or a different one, counts as new; an unchanged token skips the
        // announcement.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            appcore.AppContainer appContainer = firebaseMessaging.a;
            appContainer.ensureActive();
            // Only the app named [DEFAULT] gets the NEW_TOKEN intent; tokens for other app
            // instances are stored but not announced.
            if ("[DEFAULT]".equals(appContainer.name)) {
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
                // for this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    appContainer.ensureActive();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + appContainer.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new notifications.IntentDispatcher(firebaseMessaging.d).dispatch(intent);
            }
        }
        // The token is returned whether or not it was stored or announced.
        return tasks.TaskResults.fromResult(token);
    }

    @Override
    public final Object apply(Object obj) {
        task.Connection connection = (task.Connection) this.messaging;
        app.realtime.Command command = (app.realtime.Command) this.senderId;
        task.ReplyCallback callback = (task.ReplyCallback) this.pendingToken;
        Throwable th = (Throwable) obj;
        connection.getClass();
        task.ConnectionRunnable runnable = new task.ConnectionRunnable(connection, command, callback, th, 1);
        // apply returns null as soon as the runnable is queued; the error is handled when the
        // executor runs it.
        connection.executor.submit(runnable);
        return null;
    }
}
