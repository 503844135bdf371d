/*
 * Builds the binding for the empty-rewards list item. It inflates item_empty_rewards against the
 * given parent without attaching it and wraps the root in a FrameOnlyBinding. The shared INSTANCE
 * is created with arity 2, matching its two parameters.
 */
package chat.points.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import binding.FrameOnlyBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class EmptyRewardsInflater extends Lambda<FrameOnlyBinding> implements Function2<LayoutInflater, ViewGroup, FrameOnlyBinding> {
    public static final EmptyRewardsInflater INSTANCE = new EmptyRewardsInflater(2);

    public EmptyRewardsInflater(int i10) {
        super(i10);
    }

    @Override
    public final FrameOnlyBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // attachToRoot is false, so the parent only supplies layout parameters and the view comes
        // back detached.
        View inflate = layoutInflater2.inflate(R.layout.item_empty_rewards, viewGroup2, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        return new FrameOnlyBinding((FrameLayout) inflate);
    }
}
