/*
 * Builds the offline-blog loading placeholder. It inflates the layout detached from the parent,
 * then checks that the avatar image and the owner-name view exist. Only after both checks pass
 * does it wrap the root in a ConstraintOnlyBinding. The binding keeps only the root, so the checks
 * enforce the layout's required views without keeping references to them.
 */
package app.feed.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.items.ConstraintOnlyBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import androidx.viewbinding.ViewBindings;

public final class OfflineBlogLoadingInflater extends Lambda<ConstraintOnlyBinding> implements Function2<LayoutInflater, ViewGroup, ConstraintOnlyBinding> {

    public static final OfflineBlogLoadingInflater INSTANCE = new OfflineBlogLoadingInflater(2);

    public OfflineBlogLoadingInflater(int i) {
        super(i);
    }

    @Override
    public final ConstraintOnlyBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the root gets fitting layout params.
        View view = layoutInflater2.inflate(R.layout.item_tablet_offline_blog_loading, viewGroup2, false);
        // i хранит ID последнего проверенного обязательного view для сообщения об ошибке
        int i = R.id.avatar;
        // The ImageView cast means a non-image view under this id fails with ClassCastException
        // before the null check.
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            i = R.id.owner_name;
            View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.owner_name);
            if (viewFindChildViewById != null) {
                // The root is cast to ConstraintLayout, so the layout's root element must be one.
                return new ConstraintOnlyBinding((ConstraintLayout) view);
            }
        }
        // Reached only when a check failed. For example, if the avatar exists but owner_name does
        // not, i is R.id.owner_name and the message names that id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
