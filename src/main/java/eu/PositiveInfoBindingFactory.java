/*
 * Inflates the positive-info header and returns a ToolbarIconBinding of its root and close button.
 * Four children must be present (close, emotion icon, subtitle and title), though only the close
 * button is kept; they are checked in that order.
 */
package eu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vkplay.app.R;
import live.vkplay.commonui.views.IconButton;
import ui.stream.binding.ToolbarIconBinding;

public final class PositiveInfoBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PositiveInfoBindingFactory INSTANCE = new PositiveInfoBindingFactory(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parentGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) parentGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false, the parent gives layout params and the caller attaches the
        // view.
        View view = inflater.inflate(R.layout.item_detail_positive_info, parent, false);
        // viewId advances before each check; for example, if the close button exists but
        // emotion_icon does not, the exception names emotion_icon.
        int viewId = R.id.close;
        IconButton closeButton = (IconButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close);
        if (closeButton != null) {
            viewId = R.id.emotion_icon;
            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emotion_icon)) != null) {
                viewId = R.id.emotion_subtitle_text_view;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emotion_subtitle_text_view)) != null) {
                    viewId = R.id.emotion_title_text_view;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emotion_title_text_view)) != null) {
                        // The root must be a ConstraintLayout or the cast fails.
                        return new ToolbarIconBinding((ConstraintLayout) view, closeButton);
                    }
                }
            }
        }
        // Any null lookup falls through to here; the message is the fixed prefix plus the full
        // resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PositiveInfoBindingFactory(int arity) {
        super(arity);
    }
}
