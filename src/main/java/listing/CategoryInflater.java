/*
 * Shared singleton function that returns a LayoutInflater built from the context of the parent.
 * The parent must be a ViewGroup, or the cast throws.
 */
package listing;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryInflater extends Lambda implements Function1 {
    public static final CategoryInflater instance = new CategoryInflater(1);

    public CategoryInflater(int arity) {
        super(arity);
    }

    public Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
