/*
 * Serves two unrelated callers, and kind picks the casts. For kind 0, target is an
 * adapter-delegate view holder and argument a click callback, and both are handed to
 * PlayerUtils.acceptIfPresent. For any other kind, target is a DialogAdapter and argument the
 * tapped DialogItem, which goes to the adapter's item-click callback if one is set.
 */
package app.feed.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.sollevel.support.PlayerUtils;
import dialogs.DialogAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * kind must match the types of target and argument; a mismatched pair fails with
     * ClassCastException only on click, not when built.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // 0 — клик по элементу делегата, иначе — клик по элементу диалога
        switch (i) {
            case 0:
                AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) target;
                Function1 function1 = (Function1) argument;
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                PlayerUtils.acceptIfPresent(adapterViewHolder, function1);
                return;
            default:
                DialogAdapter adapter = (DialogAdapter) target;
                DialogAdapter.DialogItem item = (DialogAdapter.DialogItem) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The callback is read at click time, so one set or cleared after this listener
                // was created still applies; with none set the click is ignored.
                Function1 function12 = adapter.getOnItemClick();
                if (function12 != null) {
                    Intrinsics.checkNotNullExpressionValue(item, "item");
                    function12.invoke(item);
                }
                return;
        }
    }
}
