/*
 * Supplies the layout inflater for new item views, taken from the context of the parent ViewGroup
 * the adapter passes in. An argument that is not a ViewGroup fails the cast.
 */
package description;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentLayoutInflater extends Lambda implements Function1 {

    public static final ParentLayoutInflater INSTANCE = new ParentLayoutInflater(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        return LayoutInflater.from(parent.getContext());
    }

    public ParentLayoutInflater(int arity) {
        super(arity);
    }
}
