/*
 * Inflates the offline blog row binding for a given inflater and parent, as a shared two-argument
 * function held in INSTANCE.
 */
package app.dashboard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.bindings.OfflineBlogItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogBindingFactory extends Lambda implements Function2 {
    public static final BlogBindingFactory INSTANCE = new BlogBindingFactory(2);

    public BlogBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Both arguments are checked before inflation, so a null inflater or parent fails fast
        // with an error naming that parameter.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return OfflineBlogItemBinding.inflate(layoutInflater, parent);
    }
}
