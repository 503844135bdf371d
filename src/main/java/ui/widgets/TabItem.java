/*
 * Value object for one tab: an optional name, icon and text plus a required fragment, with
 * equality, hashing and printing over all four fields. The constructor takes a bit mask whose bits
 * 1, 2 and 8 force name, icon and text to null whatever value was passed. The fragment has no mask
 * bit and must be non-null.
 */
package ui.widgets;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    public final String name;
    public final Integer icon;
    public final Fragment fragment;
    public final String text;

    public TabItem(String name, Integer icon, Fragment fragment, String text, int mask) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Example: mask 9 (1 | 8) keeps only the icon and the fragment.
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            icon = null;
        }
        if ((mask & 8) != 0) {
            text = null;
        }
        this.name = name;
        this.icon = icon;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TabItem)) {
            return false;
        }
        TabItem other = (TabItem) object;
        // Fields are compared in declaration order, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fragment, other.fragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Folds name, icon, fragment and text in that order with multiplier 31, treating null as
        // 0, so tabs equal under equals get equal hashes.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        Integer icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = (this.fragment.hashCode() + result) * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Tab(", not the class name.
        return "Tab(name=" + this.name + ", icon=" + this.icon + ", fragment=" + this.fragment + ", text=" + this.text + ")";
    }
}
