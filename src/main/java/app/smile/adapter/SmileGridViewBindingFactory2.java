/*
 * Does the same mapping as SmileGridViewBindingFactory: it casts the argument to ViewGroup and
 * returns a LayoutInflater made from its context. A null argument or a non-ViewGroup throws.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmileGridViewBindingFactory2 extends Lambda implements Function1 {
    public static final SmileGridViewBindingFactory2 INSTANCE = new SmileGridViewBindingFactory2(1);

    public SmileGridViewBindingFactory2(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // LayoutInflater from the parent's context
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
