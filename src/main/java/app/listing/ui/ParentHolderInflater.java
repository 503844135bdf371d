/*
 * Returns a LayoutInflater for the context of the given parent view group. The argument must be a
 * ViewGroup and is not null-checked before use.
 */
package app.listing.ui;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

public final class ParentHolderInflater extends Lambda implements Function1 {

    public static final ParentHolderInflater INSTANCE = new ParentHolderInflater(1);

    public ParentHolderInflater(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
