/*
 * Shared one-argument function that returns the LayoutInflater for the context of the ViewGroup it
 * is given.
 */
package dashboard.categories;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// kotlin.jvm.functions.Function1
public final class PlaceholderInflaterTwo extends Lambda implements Function1 {
    public static final PlaceholderInflaterTwo INSTANCE = new PlaceholderInflaterTwo(1);

    public PlaceholderInflaterTwo(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other argument type throws ClassCastException.
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
