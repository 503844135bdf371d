/*
 * Single-instance lambda that maps a parent ViewGroup to a LayoutInflater built from that parent's
 * context.
 */
package chat.dashboard.records;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ParentViewBindingFactory extends Lambda implements Function1 {
    public static final ParentViewBindingFactory INSTANCE = new ParentViewBindingFactory(1);

    public ParentViewBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        return LayoutInflater.from(parent.getContext());
    }
}
