/*
 * Turns a parent ViewGroup into a LayoutInflater bound to that parent's context, through one
 * shared one-argument function instance that needs no state.
 */
package changeaccess.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewGroupFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final ParentViewGroupFactory INSTANCE = new ParentViewGroupFactory(1);

    public ParentViewGroupFactory(int arity) {
        super(arity);
    }

    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        // The parent is not null-checked first, so a null parent throws a NullPointerException
        // from getContext.
        return LayoutInflater.from(parent.getContext());
    }

}
