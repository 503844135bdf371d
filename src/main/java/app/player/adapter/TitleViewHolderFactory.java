/*
 * Builds a TitleItemBinding for a new row. It inflates item_player_title without attaching it and
 * wraps the root view, which must itself be the TextView.
 */
package app.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.player.binding.TitleItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class TitleViewHolderFactory extends Lambda implements Function2 {
    public static final TitleViewHolderFactory INSTANCE = new TitleViewHolderFactory(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object inflaterValue, Object parentValue) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterValue;
        ViewGroup viewGroup = (ViewGroup) parentValue;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Not attached: the parent only supplies layout params, and the RecyclerView attaches the
        // view itself.
        View inflate = layoutInflater.inflate(R.layout.item_player_title, viewGroup, false);
        if (inflate != null) {
            // If the layout root is not a TextView, this cast throws ClassCastException.
            return new TitleItemBinding((TextView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    public TitleViewHolderFactory(int arity) {
        super(arity);
    }
}
