/*
 * Shows and hides the soft keyboard for one view, choosing a strategy once at construction from
 * the running SDK level. On SDK 30 and up an Api30Helper works through a WindowInsetsController,
 * taken from its field or looked up from the target view on every call, and falls back to
 * BaseHelper's InputMethodManager path when neither gives one. Below 30 BaseHelper uses
 * InputMethodManager directly, and showing first searches for a focused view that can receive the
 * keyboard. Callers reach either strategy through the impl field.
 */
package insets.compat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeFocusHelper {

    /**
     * Set once by a constructor to an Api30Helper or a BaseHelper; callers invoke hideIme and
     * showIme on it.
     */
    public final BaseHelper impl;

    public static final class Api30Helper extends BaseHelper {

        /**
         * The view whose insets controller is looked up when controller is null; the view
         * constructor sets it and the controller constructor leaves it null.
         */
        public View targetView;

        /**
         * Used in preference to targetView's controller; only the deprecated constructor sets it.
         */
        public WindowInsetsController controller;

        public Api30Helper(View view) {
            super(view);
        }

        @Override
        public final void hideIme() {
            View view = this.targetView;
            WindowInsetsController windowInsetsController = this.controller;
            if (windowInsetsController == null) {
                windowInsetsController = view != null ? view.getWindowInsetsController() : null;
            }
            if (windowInsetsController != null) {
                // The flag starts false and is handed to a ControllableInsetsListener that stays
                // registered only while the check below runs. The direct InputMethodManager hide
                // is tried only if the flag is still false and a view exists, and the controller
                // hide follows in this branch either way.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ControllableInsetsListener listener = new ControllableInsetsListener(atomicBoolean);
                windowInsetsController.addOnControllableInsetsChangedListener(listener);
                if (!atomicBoolean.get() && view != null) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                windowInsetsController.removeOnControllableInsetsChangedListener(listener);
                windowInsetsController.hide(WindowInsets.Type.ime());
                return;
            }
            // Neither source gave a controller, so BaseHelper's view-based path is used; with a
            // null view it does nothing.
            super.hideIme();
        }

        @Override
        public final void showIme() {
            View view = this.targetView;
            if (view != null && Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
            }
            WindowInsetsController windowInsetsController = this.controller;
            if (windowInsetsController == null) {
                windowInsetsController = view != null ? view.getWindowInsetsController() : null;
            }
            // Without a controller the keyboard is shown through BaseHelper's focus search
            // instead.
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.ime());
            } else {
                super.showIme();
            }
        }
    }

    public static class BaseHelper extends HelperRoot {

        /**
         * May be null, in which case both hideIme and showIme return without effect.
         */
        public final View view;

        public BaseHelper(View view) {
            this.view = view;
        }

        public void hideIme() {
            View view = this.view;
            if (view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        public void showIme() {
            View findFocus;
            View view = this.view;
            if (view == null) {
                return;
            }
            // A view that is itself a text editor, or reports isInEditMode, takes focus and
            // receives the keyboard. Any other view defers to whatever currently holds focus in
            // its window, so a plain button passed here leads to the focused text field, if there
            // is one.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                findFocus = view;
            } else {
                findFocus = view.getRootView().findFocus();
            }
            // With nothing focused, the root view's content frame is the last candidate.
            if (findFocus == null) {
                findFocus = view.getRootView().findViewById(android.R.id.content);
            }
            // No keyboard request is made when the candidate's window lacks focus.
            if (findFocus == null || !findFocus.hasWindowFocus()) {
                return;
            }
            View focusedView = findFocus;
            // showSoftInput is posted to the view's message queue, so it runs after the current
            // message on the UI thread instead of synchronously here.
            findFocus.post(() -> {
                InputMethodManager imm = (InputMethodManager) focusedView.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(focusedView, 0);
            });
        }
    }

    public static class HelperRoot {
    }

    /**
     * From SDK 30 up the same view is stored both as BaseHelper.view and as targetView; below 30 a
     * plain BaseHelper is used.
     */
    public ImeFocusHelper(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Helper api30Helper = new Api30Helper(view);
            api30Helper.targetView = view;
            this.impl = api30Helper;
        } else {
            this.impl = new BaseHelper(view);
        }
    }

    /**
     * Builds an Api30Helper with no view, so every call depends on the given controller; the
     * BaseHelper fallbacks do nothing here because view is null.
     */
    @Deprecated
    public ImeFocusHelper(WindowInsetsController windowInsetsController) {
        Api30Helper api30Helper = new Api30Helper(null);
        api30Helper.controller = windowInsetsController;
        this.impl = api30Helper;
    }
}
