/*
 * Stateless function that returns a LayoutInflater from the given view group's context, so
 * inflated views use that context's theme and resources; the argument must be a ViewGroup.
 */
package app.brisator;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BoxItemParentInflater extends Lambda implements Function1 {
    public static final BoxItemParentInflater INSTANCE = new BoxItemParentInflater(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        return android.view.LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public BoxItemParentInflater(int i) {
        super(i);
    }
}
