/*
 * One-shot layout listener for the mention text view. On its first layout it unregisters itself
 * and reports whether the keyboard is visible. It then installs a KeyboardVisibilityListener,
 * seeded with that state, as the view's insets listener, so later callbacks come only on changes.
 */
package app.ui;

import android.view.View;

import chat.ui.FocusStateHandler;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import listeners.WindowInsetsListener2;

import live.vkplay.mentionspopup.presentation.MentionAutoCompleteTextView;

import app.ui.ViewExtensionsKt;

public final class MentionPopupLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Function1 visibilityCallback;

    public MentionPopupLayoutListener(MentionAutoCompleteTextView mentionAutoCompleteTextView, FocusStateHandler focusStateHandler) {
        this.view = mentionAutoCompleteTextView;
        this.visibilityCallback = focusStateHandler;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first keeps later layouts from reporting again and from stacking new
        // insets listeners.
        view.removeOnLayoutChangeListener(this);
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        View view2 = this.view;
        booleanRef.element = ViewExtensionsKt.getImeInsets(view2).bottom != 0;
        this.visibilityCallback.invoke(Boolean.valueOf(booleanRef.element));
        KeyboardVisibilityListener visibility = new KeyboardVisibilityListener(view2, booleanRef, this.visibilityCallback);
        WindowInsetsListener2 insetsListener = new WindowInsetsListener2(10, visibility);
        // This replaces any insets listener already set on the view, since ViewCompat keeps one
        // per view.
        ViewCompat.setOnApplyWindowInsetsListener(view2, insetsListener);
    }
}
