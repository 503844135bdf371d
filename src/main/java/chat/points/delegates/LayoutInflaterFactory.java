/*
 * Creates the view binding for an error row by inflating item_refresh_error into the given parent
 * and binding it as ErrorViewBinding. It keeps no state, so the single INSTANCE can be shared by
 * every caller.
 */
package chat.points.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ErrorViewBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class LayoutInflaterFactory
extends Lambda<ErrorViewBinding>
implements Function2<LayoutInflater, ViewGroup, ErrorViewBinding> {
    public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory(2);

    public LayoutInflaterFactory(int arity) {
        super(arity);
    }

    @Override
    public final ErrorViewBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent supplies only the layout params and the adapter
        // attaches the returned view itself.
        return ErrorViewBinding.bind(layoutInflater.inflate(R.layout.item_refresh_error, viewGroup, false));
    }
}
