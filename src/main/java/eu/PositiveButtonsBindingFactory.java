/*
 * Inflates the positive-buttons row and wraps its root, not-now button and send-grade button in a
 * UiActionBinding. The lookup works like the negative row, but it checks send_grade_button instead
 * of send_review_button.
 */
package eu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vkplay.app.R;
import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiButton;
import ui.stream.binding.UiActionBinding;

public final class PositiveButtonsBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PositiveButtonsBindingFactory INSTANCE = new PositiveButtonsBindingFactory(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parentGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) parentGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated detached; the parent only supplies layout params.
        View view = inflater.inflate(R.layout.item_detail_positive_buttons, parent, false);
        // Starts on not_now_button and moves to send_grade_button after the first lookup succeeds,
        // so the error names whichever view was absent.
        int viewId = R.id.not_now_button;
        UiButton notNowButton = (UiButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.not_now_button);
        if (notNowButton != null) {
            viewId = R.id.send_grade_button;
            ActionButton sendGradeButton = (ActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.send_grade_button);
            if (sendGradeButton != null) {
                return new UiActionBinding((ConstraintLayout) view, notNowButton, sendGradeButton);
            }
        }
        // Reached on any null lookup; getResourceName gives the full package:type/name string for
        // the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PositiveButtonsBindingFactory(int arity) {
        super(arity);
    }
}
