/*
 * Stateless function from a ViewGroup to a LayoutInflater. Its single INSTANCE can be shared
 * because it keeps nothing, and each inflater follows whatever context the given parent carries.
 */
package app.listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentContextMapper extends Lambda implements Function1 {
    public static final ParentContextMapper INSTANCE = new ParentContextMapper(1);

    public ParentContextMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // Resolves a LayoutInflater from the parent's context
        return LayoutInflater.from(viewGroup.getContext());
    }
}
