/*
 * Maps a parent ViewGroup to a LayoutInflater from the parent's context. It holds no state, so one
 * shared instance covers all callers.
 */
package dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final CategoryParentInflater instance = new CategoryParentInflater(1);

    public CategoryParentInflater(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        // The parent's context is used so that inflated rows take the parent's theme.
        return LayoutInflater.from(parent.getContext());
    }
}
