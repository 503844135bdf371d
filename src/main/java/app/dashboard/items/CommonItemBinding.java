/*
 * Holds the three views a stream card's common bind needs, its root, cover image and viewers
 * counter, as a value type with null-checked fields. Equality, hashing and text form use all three
 * views in the order root, cover, viewers. Since views compare by identity, two instances are
 * equal only when they hold the same three view objects.
 */
package app.dashboard.items;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.dravotra.commonui.views.ViewersCounter;

public final class CommonItemBinding {

    public final ImageView cover;
    public final View root;
    public final ViewersCounter viewers;

    /**
     * A null argument throws before any field is assigned, and the parameter name appears in the
     * message.
     */
    public CommonItemBinding(View view, ImageView imageView, ViewersCounter viewersCounter) {
        Intrinsics.checkNotNullParameter(view, "root");

        Intrinsics.checkNotNullParameter(imageView, "cover");

        Intrinsics.checkNotNullParameter(viewersCounter, "viewers");

        this.root = view;
        this.cover = imageView;
        this.viewers = viewersCounter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonItemBinding)) {
            return false;
        }

        CommonItemBinding commonItemBinding =  (CommonItemBinding) obj;

        if (!Intrinsics.areEqual(this.root, commonItemBinding.root)) {
            return false;
        }
        ImageView imageView = this.cover;

        ImageView imageView2 = commonItemBinding.cover;

        if (!Intrinsics.areEqual(imageView, imageView2)) {
            return false;
        }

        ViewersCounter viewersCounter = this.viewers;
        ViewersCounter viewersCounter2 = commonItemBinding.viewers;

        if (!Intrinsics.areEqual(viewersCounter, viewersCounter2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31, in the same order as equals. Example: hashes
        // 1, 2 and 3 give (1*31+2)*31+3 = 1026. Overflow wraps silently.
        return this.viewers.hashCode() + ((this.cover.hashCode() + (this.root.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CommonItemBinding(root=" + this.root + ", cover=" + this.cover + ", viewers=" + this.viewers + ")";
    }
}
