/*
 * Creates the view binding for loaded smile-image rows by inflating SmileChatItemBinding into the
 * parent. It builds the same binding as LoadingSmileImageInflater, so both row kinds use one
 * layout.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.SmileChatItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SmileImageInflater extends Lambda implements Function2 {
    public static final SmileImageInflater instance = new SmileImageInflater(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // A null inflater or parent throws NullPointerException before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return SmileChatItemBinding.inflate(layoutInflater, viewGroup);
    }

    public SmileImageInflater(int arity) {
        super(arity);
    }
}
