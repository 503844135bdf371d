/*
 * Returns a LayoutInflater for the context of the given view group. The argument is cast to
 * ViewGroup and is not null-checked.
 */
package app.listing.ui;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

public final class ParentInflater extends Lambda implements Function1 {

    public static final ParentInflater INSTANCE = new ParentInflater(1);

    public ParentInflater(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
