/*
 * A single shared instance maps a parent ViewGroup to a LayoutInflater built from that parent's
 * context.
 */
package app.listing.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflater extends Lambda implements Function1 {
    public static final ViewGroupInflater INSTANCE;

    static {
        INSTANCE = new ViewGroupInflater(1);
    }

    public ViewGroupInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Using the parent's context keeps the parent's theme on views inflated with this
        // inflater.
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
