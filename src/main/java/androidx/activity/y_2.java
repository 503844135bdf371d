/*
 * Adapter that lets a Kotlin Function0 serve as an Android OnBackInvokedCallback. Each invocation
 * runs the function once.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

// Forwards platform back invocations to the stored function.
public final class y_2 implements OnBackInvokedCallback {
    public final Function0 a;

    public y_2(Function0 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        Function0 callback = a;
        // checkNotNullParameter throws a NullPointerException before invoke if the constructor was
        // given a null function.
        Intrinsics.checkNotNullParameter(callback, "$onBackInvoked");
        callback.invoke();
    }
}
