/*
 * Inflates the empty-placeholder layout for the hidden-category list and wraps its root in a
 * ViewGroupHolder. It works as the binding factory for that row type through one shared INSTANCE
 * of arity 2.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import live.vkplay.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding2.ViewGroupHolder;

public final class EmptyPlaceholderBindingFactory extends Lambda<ViewGroupHolder> implements Function2<LayoutInflater, ViewGroup, ViewGroupHolder> {
    public static final EmptyPlaceholderBindingFactory INSTANCE = new EmptyPlaceholderBindingFactory(2);

    public EmptyPlaceholderBindingFactory(int i) {
        super(i);
    }

    @Override
    public final ViewGroupHolder invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // attachToRoot is false, so the parent only supplies layout params and the returned root
        // is not yet attached to it.
        View inflate = layoutInflater2.inflate(R.layout.item_hidden_category_empty_placeholder, viewGroup2, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new ViewGroupHolder((FrameLayout) inflate, 1);
    }
}
