/*
 * Lambda that maps a parent ViewGroup to a LayoutInflater built from that parent's context, so
 * inflated views use that context's theme.
 */
package solvozo;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ParentInflater extends Lambda implements Function1 {
    public static final ParentInflater INSTANCE = new ParentInflater(1);

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public ParentInflater(int i) {
        super(i);
    }
}
