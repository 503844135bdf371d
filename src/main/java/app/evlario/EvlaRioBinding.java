/*
 * Value holder for the seven views of one card: root, preview, viewer counter, avatar, owner name,
 * category title and title. equals compares all seven pair by pair, hashCode folds them in the
 * same order, and toString lists them. CommonItemMapper reads root, preview and viewers from it.
 */
package app.evlario;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravotra.commonui.views.ViewersCounter;

import kotlin.jvm.internal.Intrinsics;

public final class EvlaRioBinding {

    public final TextView categoryTitle;
    public final ImageView avatar;
    public final TextView ownerName;
    public final ImageView preview;
    public final TextView title;
    public final View root;
    public final ViewersCounter viewers;

    /**
     * Stores each view as given, with no null checks; root is accepted as a ConstraintLayout but
     * kept as a plain View.
     */
    public EvlaRioBinding(ConstraintLayout root, ImageView preview, ViewersCounter viewers, ImageView avatar, TextView ownerName, TextView categoryTitle, TextView title) {
        this.root = root;
        this.preview = preview;
        this.viewers = viewers;
        this.avatar = avatar;
        this.ownerName = ownerName;
        this.categoryTitle = categoryTitle;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvlaRioBinding)) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null views
        // do not make this comparison throw.
        if (!Intrinsics.areEqual(this.root, ((EvlaRioBinding) obj).root)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, ((EvlaRioBinding) obj).preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewers, ((EvlaRioBinding) obj).viewers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, ((EvlaRioBinding) obj).avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerName, ((EvlaRioBinding) obj).ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryTitle, ((EvlaRioBinding) obj).categoryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((EvlaRioBinding) obj).title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in field order:
        // ((((((root*31+preview)*31+viewers)*31+avatar)*31+ownerName)*31+categoryTitle)*31+title.
        // If every field hash is 1, the result is 917087137. A null field throws here, even though
        // equals accepts nulls.
        return this.title.hashCode() + ((this.categoryTitle.hashCode() + ((this.ownerName.hashCode() + ((this.avatar.hashCode() + ((this.viewers.hashCode() + ((this.preview.hashCode() + (this.root.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EvlaRioBinding(root=" + this.root + ", preview=" + this.preview + ", viewers=" + this.viewers + ", avatar=" + this.avatar + ", ownerName=" + this.ownerName + ", categoryTitle=" + this.categoryTitle + ", title=" + this.title + ")";
    }
}
