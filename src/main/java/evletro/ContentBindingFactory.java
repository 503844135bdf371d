/*
 * Provides a shared two-argument factory that turns a LayoutInflater and a parent ViewGroup into
 * an ItemEvleTroCategoryBinding, the same binding type CategoryBindingFactory produces.
 */
package evletro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.ItemEvleTroCategoryBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBindingFactory extends Lambda implements Function2 {
    public static final ContentBindingFactory instance = new ContentBindingFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is only passed on; a null inflater or parent throws from the checks above
        // before inflation starts.
        return ItemEvleTroCategoryBinding.inflate(layoutInflater, viewGroup);
    }

    public ContentBindingFactory(int i) {
        super(i);
    }
}
