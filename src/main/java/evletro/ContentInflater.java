/*
 * Gets a LayoutInflater from the context of the ViewGroup passed in, the same way CategoryInflater
 * does; a null or non-ViewGroup argument throws instead of returning.
 */
package evletro;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ContentInflater extends Lambda implements Function1 {
    public static final ContentInflater instance = new ContentInflater(1);

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public ContentInflater(int i) {
        super(i);
    }
}
