/*
 * Adapts three Kotlin two-argument functions to DiffUtil.ItemCallback, with each override
 * rejecting null items and then delegating to its stored function. DiffUtil calls areItemsTheSame
 * to pair old and new items, then areContentsTheSame only on paired items, then getChangePayload
 * only on paired items whose contents differ. Because of that order, the three functions can be
 * chosen independently.
 */
package app.ui;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DiffItemCallback<T> extends DiffUtil.ItemCallback<T> {
    public final Function2<Object, Object, Boolean> contentsTheSame;
    public final Function2<Object, Object, Object> changePayload;
    public final Function2<Object, Object, Boolean> itemsTheSame;

    public DiffItemCallback(
            Function2<Object, Object, Boolean> itemsTheSame, Function2<Object, Object, Boolean> contentsTheSame, Function2<Object, Object, ? extends Object> changePayload) {
        this.itemsTheSame = itemsTheSame;
        this.contentsTheSame = contentsTheSame;
        // The unchecked cast lets a function with any payload type be stored and called with
        // Object items.
        this.changePayload = (Function2<Object, Object, Object>) changePayload;
    }

    // compares the contents of two items
    @SuppressLint({"DiffUtilEquals"})
    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return contentsTheSame.invoke(oldItem, newItem);
    }

    // compares the identity of two items
    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return itemsTheSame.invoke(oldItem, newItem);
    }

    // payload describing the change between two items
    @Override
    public final Object getChangePayload(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A null payload makes the adapter rebind the item fully instead of partially.
        return changePayload.invoke(oldItem, newItem);
    }
}
