/*
 * Forwards a position to the blog holder: invoke unboxes its argument as a Number to an int and,
 * when the holder's positionCallback is set, calls it with that int; with no callback the call
 * does nothing.
 */
package app.dashboard.adapters;

import app.dashboard.items.CommonItemViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BlogSelectionForwarder extends Lambda implements Function1 {
    public final CommonItemViewHolder blogHolder;

    public BlogSelectionForwarder(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.blogHolder = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Function1 function1 = this.blogHolder.positionCallback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
