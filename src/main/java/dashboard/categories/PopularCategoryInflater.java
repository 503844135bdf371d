/*
 * Inflates the popular category item layout and binds its cover image, title text and viewers
 * counter into a PopularCategoryViewBinding, which the category content delegate uses. One shared
 * instance is exposed, and its raw arguments are cast to LayoutInflater and ViewGroup.
 */
package dashboard.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding2.PopularCategoryViewBinding;

public final class PopularCategoryInflater extends Lambda implements Function2 {
    public static final PopularCategoryInflater INSTANCE = new PopularCategoryInflater(2);

    public PopularCategoryInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, which leaves the adapter to attach the view to the parent.
        View inflate = layoutInflater.inflate(R.layout.item_popular_category, viewGroup, false);
        // i is set before each lookup, so the thrown message names the first missing child. With
        // cover and title present but no viewers, it names viewers.
        int i = R.id.cover;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
        if (imageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                i = R.id.viewers;
                ViewersCounter viewersCounter = (ViewersCounter) ViewBindings.findChildViewById(inflate, R.id.viewers);
                if (viewersCounter != null) {
                    // The root must be a FrameLayout, or this cast throws ClassCastException.
                    PopularCategoryViewBinding popularCategoryViewBinding = new PopularCategoryViewBinding((FrameLayout) inflate, imageView, textView, viewersCounter);
                    return popularCategoryViewBinding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
