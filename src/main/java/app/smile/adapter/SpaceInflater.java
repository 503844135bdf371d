/*
 * Builds the spacer row used for category header spacing. item_space is inflated without being
 * attached to the parent and is wrapped in a PlainViewBinding.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import live.vkplay.app.R;

import app.binding.items.PlainViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SpaceInflater extends Lambda implements Function2 {
    public static final SpaceInflater instance = new SpaceInflater(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_space, viewGroup, false);
        // A null root view fails with a NullPointerException named rootView instead of producing a
        // binding around null.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new PlainViewBinding(inflate);
    }

    public SpaceInflater(int arity) {
        super(arity);
    }
}
