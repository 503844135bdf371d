/*
 * Click handler for a blog item view that only null-checks the clicked View. On each click it
 * passes the adapter holder and a BlogSelectionForwarder wrapping the blog holder to
 * PlayerUtils.acceptIfPresent; when the forwarder is called with a number, it passes that number
 * on to the blog holder's positionCallback.
 */
package app.dashboard.adapters;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;

import kotlin.Unit;

import app.sollevel.support.PlayerUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class BlogClickBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder binding;
    public final CommonItemViewHolder blogHolder;

    public BlogClickBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.binding = adapterViewHolder;
        this.blogHolder = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PlayerUtils.acceptIfPresent(this.binding, new BlogSelectionForwarder(this.blogHolder));
        return Unit.INSTANCE;
    }
}
