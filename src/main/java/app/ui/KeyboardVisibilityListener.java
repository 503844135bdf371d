/*
 * Window-insets callback that treats a non-zero bottom IME inset on the watched view as the
 * keyboard being shown. It calls the callback only when that differs from the state kept in a
 * shared BooleanRef. The creator seeds the ref with the current state, so only real changes are
 * reported.
 */
package app.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ui.insets.WindowInsetsKt;

public final class KeyboardVisibilityListener extends Lambda implements Function2 {
    public final View view;
    public final Ref.BooleanRef imeVisible;
    public final Function1<Boolean, Unit> visibilityCallback;

    public KeyboardVisibilityListener(View view, Ref.BooleanRef imeVisible, Function1<? super Boolean, Unit> visibilityCallback) {
        super(2);
        this.view = view;
        this.imeVisible = imeVisible;
        this.visibilityCallback = (Function1<Boolean, Unit>) visibilityCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        View view = (View) first;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) second;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "<anonymous parameter 1>");
        // The state is read from the stored view, not from the insets passed in, which are only
        // null-checked.
        boolean visible = WindowInsetsKt.getImeInsets(this.view).bottom != 0;
        Ref.BooleanRef imeVisible = this.imeVisible;
        if (visible != imeVisible.element) {
            this.visibilityCallback.invoke(Boolean.valueOf(visible));
            // Updating after the callback records the new state, so a repeated inset pass with the
            // same value stays silent.
            imeVisible.element = visible;
        }
        return Unit.INSTANCE;
    }
}
