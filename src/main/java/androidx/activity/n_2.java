/*
 * Reads the Messenger stored under the ClientCallbackMessenger extra of an intent, using the typed
 * getParcelableExtra.
 */
package androidx.activity;

import android.content.Intent;
import android.os.Messenger;

public final class n_2 {
    public static Object b(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
