/*
 * Turns a parent ViewGroup into a LayoutInflater built from that parent's context. A single
 * stateless INSTANCE of arity 1 is shared wherever a Function1<ViewGroup, LayoutInflater> is
 * expected.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final CategoryInflaterProvider INSTANCE = new CategoryInflaterProvider(1);

    public CategoryInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
