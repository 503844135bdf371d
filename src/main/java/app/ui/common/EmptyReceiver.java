/*
 * A broadcast receiver whose onReceive ignores every intent; DEFAULT_CODE is the constant 0.
 */
package app.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EmptyReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE;

    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    static {
        DEFAULT_CODE = 0;
    }
}
