/*
 * Builds the stream loading row for DashboardAdapter. It inflates the tablet stream-loading layout
 * detached from the parent and checks, in order, that avatar, category title, owner name, preview
 * and title exist. When all five are present it wraps the ConstraintLayout root in a
 * ConstraintRootBinding. The first missing view stops the build with an exception that names it.
 */
package app.feed.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.items.ConstraintRootBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import androidx.viewbinding.ViewBindings;

public final class SolvoZoInflater extends Lambda<ConstraintRootBinding> implements Function2<LayoutInflater, ViewGroup, ConstraintRootBinding> {

    /**
     * One shared instance; DashboardAdapter passes it as the delegate's binding factory.
     */
    public static final SolvoZoInflater INSTANCE = new SolvoZoInflater(2);

    public SolvoZoInflater(int i) {
        super(i);
    }

    @Override
    public final ConstraintRootBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        View view = layoutInflater2.inflate(R.layout.item_tablet_stream_loading, viewGroup2, false);
        // i хранит ID последнего проверенного обязательного view для сообщения об ошибке
        int i = R.id.avatar;
        View avatar = ViewBindings.findChildViewById(view, R.id.avatar);
        // The checks are nested so that each failure leaves i at the id that failed; only the
        // first missing view in this order is reported.
        if (avatar != null) {
            i = R.id.category_title;
            View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.category_title);
            if (viewFindChildViewById != null) {
                i = R.id.owner_name;
                View viewFindChildViewById2 = ViewBindings.findChildViewById(view, R.id.owner_name);
                if (viewFindChildViewById2 != null) {
                    i = R.id.preview;
                    View viewFindChildViewById3 = ViewBindings.findChildViewById(view, R.id.preview);
                    if (viewFindChildViewById3 != null) {
                        i = R.id.title;
                        View viewFindChildViewById4 = ViewBindings.findChildViewById(view, R.id.title);
                        if (viewFindChildViewById4 != null) {
                            return new ConstraintRootBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // Example: with avatar and category_title present but owner_name absent, i is
        // R.id.owner_name, so the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
