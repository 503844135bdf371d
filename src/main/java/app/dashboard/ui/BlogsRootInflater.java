/*
 * Supplies a LayoutInflater taken from the parent view's context, so inflated rows use the
 * parent's theme; a non-ViewGroup argument throws ClassCastException.
 */
package app.dashboard.ui;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlogsRootInflater extends Lambda implements Function1 {
    public static final BlogsRootInflater INSTANCE = new BlogsRootInflater(1);

    public BlogsRootInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent) {
        return android.view.LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
