/*
 * Returns a LayoutInflater for the context of the given ViewGroup; the argument is not
 * null-checked, so a null parent fails on getContext.
 */
package evletro;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategoryInflater extends Lambda implements Function1 {
    public static final CategoryInflater instance = new CategoryInflater(1);

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public CategoryInflater(int i) {
        super(i);
    }
}
