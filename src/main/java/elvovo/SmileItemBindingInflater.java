/*
 * Creates the view binding for one smile row from the given inflater and parent, both of which
 * must be non-null. SmileItemAdapter passes it as the first part of its only delegate, so each new
 * smile row is inflated here.
 */
package elvovo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.SmileChatItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmileItemBindingInflater extends Lambda implements Function2 {
    final public static SmileItemBindingInflater INSTANCE = new SmileItemBindingInflater(2);

    public SmileItemBindingInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return SmileChatItemBinding.inflate(layoutInflater, parent);
    }
}
