/*
 * Function that returns a LayoutInflater from the given parent's context. The result is typed as
 * Object, so callers must cast it.
 */
package chat.banners.reactions;

import android.view.ViewGroup;
import android.view.LayoutInflater;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * ParentBindingFactory Lambda
 */
public final class ParentBindingFactory extends Lambda<Object> implements Function1<ViewGroup, Object> {

    /**
     * Static instance of ParentBindingFactory
     */
    public static final ParentBindingFactory instance = new ParentBindingFactory(1);

    /**
     * Constructor of ParentBindingFactory class
     */
    public ParentBindingFactory(int i) {
        // An arity of 1 matches the single ViewGroup parameter.
        super(i);
    }

    @Override
    public final Object invoke(ViewGroup parent) {
        // A null parent throws here.
        return LayoutInflater.from(parent.getContext());
    }
}
