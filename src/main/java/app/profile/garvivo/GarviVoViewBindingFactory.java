/*
 * Builds the view binding for one nick-color row by inflating item_nick_color for the parent and
 * wrapping the inflated ImageView.
 */
package app.profile.garvivo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

import app.viewbinding.DualImageBinding;

public final class GarviVoViewBindingFactory extends Lambda implements Function2 {
    public static final GarviVoViewBindingFactory INSTANCE = new GarviVoViewBindingFactory(2);

    public GarviVoViewBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false uses the parent only for layout params and leaves attaching to the
        // RecyclerView.
        View viewInflate = layoutInflater.inflate(R.layout.item_nick_color, viewGroup, false);
        // The inflated root must be an ImageView; any other root type makes the cast below throw
        // ClassCastException.
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        ImageView imageView = (ImageView) viewInflate;
        // The same ImageView is passed as both the root and the first view of the binding.
        return new DualImageBinding(imageView, imageView);
    }
}
