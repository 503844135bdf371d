/*
 * Inflates item_viewer_info_banned_description for a ban-notice row and wraps its root in a
 * TextOnlyBinding, whose text view BannedDescriptionBinder fills with the styled notice.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import binding.TextOnlyBinding;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class BannedDescriptionInflater extends Lambda<TextOnlyBinding> implements Function2<LayoutInflater, ViewGroup, TextOnlyBinding> {
    public static final BannedDescriptionInflater INSTANCE = new BannedDescriptionInflater(2);

    public BannedDescriptionInflater(int arity) {
        super(arity);
    }

    @Override
    public TextOnlyBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // Not attached to the parent here; the parent only supplies layout params, and the
        // RecyclerView adds the view itself.
        View inflate = layoutInflater2.inflate(R.layout.item_viewer_info_banned_description, viewGroup2, false);
        Objects.requireNonNull(inflate, "rootView");
        // The layout root must itself be a TextView, or this cast throws ClassCastException.
        return new TextOnlyBinding((TextView) inflate);
    }
}
