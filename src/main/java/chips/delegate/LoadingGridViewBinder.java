/*
 * A shared single instance that returns a LayoutInflater created from the given ViewGroup's
 * context, for inflating the loading row.
 */
package chips.delegate;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingGridViewBinder extends Lambda implements Function1 {

    public static final LoadingGridViewBinder INSTANCE = new LoadingGridViewBinder(1);

    @Override
    public final Object invoke(Object viewGroup) {
        return LayoutInflater.from(((ViewGroup) viewGroup).getContext());
    }

    public LoadingGridViewBinder(int arity) {
        super(arity);
    }
}
