/*
 * Supplies a LayoutInflater taken from the parent ViewGroup's context. It is stateless and exposed
 * through one shared INSTANCE of arity 1, for use as a Function1<ViewGroup, LayoutInflater>.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelegateInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final DelegateInflaterProvider INSTANCE = new DelegateInflaterProvider(1);

    public DelegateInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
