/*
 * Inflates the loading blog row layout and wraps it in a ConstraintViewBinding after checking that
 * the avatar and owner_name children exist.
 */
package app.dashboard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.bindings.ConstraintViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import androidx.viewbinding.ViewBindings;

public final class LoadingBlogBindingFactory extends Lambda implements Function2 {
    public static final LoadingBlogBindingFactory INSTANCE = new LoadingBlogBindingFactory(2);

    public LoadingBlogBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // but returns it unattached, leaving RecyclerView to attach it.
        View inflate = layoutInflater.inflate(R.layout.item_offline_blog_loading, parent, false);
        // i always holds the id being looked up, so the error below names the first missing child:
        // avatar if it is absent, otherwise owner_name.
        int i = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (imageView != null) {
            i = R.id.owner_name;
            View find = ViewBindings.findChildViewById(inflate, R.id.owner_name);
            if (find != null) {
                // The root is cast to ConstraintLayout, so the layout's top element must be one;
                // the avatar view is only checked, not stored.
                return new ConstraintViewBinding((ConstraintLayout) inflate, find);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
