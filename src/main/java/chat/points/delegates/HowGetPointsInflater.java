/*
 * Builds the binding for the how-to-get-points list item. It inflates item_how_get_points against
 * the parent without attaching it. It then finds the MaterialButton with id how_get_points inside
 * it and returns both in a FrameButtonBinding.
 */
package chat.points.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import binding.FrameButtonBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class HowGetPointsInflater extends Lambda<FrameButtonBinding> implements Function2<LayoutInflater, ViewGroup, FrameButtonBinding> {
    public static final HowGetPointsInflater INSTANCE = new HowGetPointsInflater(2);

    public HowGetPointsInflater(int i10) {
        super(i10);
    }

    @Override
    public final FrameButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        View inflate = layoutInflater2.inflate(R.layout.item_how_get_points, viewGroup2, false);
        // A view with this id that is not a MaterialButton makes this cast throw
        // ClassCastException.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.how_get_points);
        if (materialButton == null) {
            int i11 = R.id.how_get_points;
            String resourceName = inflate.getResources().getResourceName(i11);
            // The exception message names the missing id by its resource name, which points
            // straight to the layout that lacks the view.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a FrameLayout for this cast to succeed.
        return new FrameButtonBinding((FrameLayout) inflate, materialButton);
    }
}
