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
 * ReactionListBindingFactory Lambda
 */
public final class ReactionListBindingFactory extends Lambda<Object> implements Function1<ViewGroup, Object> {

    /**
     * Static instance of ReactionListBindingFactory
     */
    public static final ReactionListBindingFactory instance = new ReactionListBindingFactory(1);

    /**
     * Constructor of ReactionListBindingFactory class
     */
    public ReactionListBindingFactory(int i) {
        // An arity of 1 matches the single ViewGroup parameter.
        super(i);
    }

    @Override
    public final Object invoke(ViewGroup parent) {
        // A null parent throws here.
        return LayoutInflater.from(parent.getContext());
    }
}
