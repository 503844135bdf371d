/*
 * Delegation adapter over a list of T that stores the DiffItemCallback it is given, cast to
 * DiffUtil.ItemCallback<T>, for comparing items.
 */
package ui.widgets;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.DiffItemCallback;

public class ListDiffHolder<T>
extends ListDelegationAdapter<List<? extends T>> {
    public final DiffUtil.ItemCallback<T> itemCallback;

    public ListDiffHolder(DiffItemCallback itemCallback) {
        this.itemCallback = (DiffUtil.ItemCallback<T>) itemCallback;
    }
}
