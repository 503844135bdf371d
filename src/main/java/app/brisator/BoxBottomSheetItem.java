/*
 * Immutable value for one bottom-sheet entry, holding a numeric id, title text and icon reference,
 * with equality, hashing and text output covering all three fields.
 */
package app.brisator;


import hashing.StringHashes;

import kotlin.jvm.internal.Intrinsics;

public final class BoxBottomSheetItem {
    public final String icon;
    public final int itemId;
    public final String title;

    public BoxBottomSheetItem(int itemId, String title, String icon) {
        // Both strings must be non-null; a null title or icon throws here rather than later in
        // hashCode or equals.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.itemId = itemId;
        this.title = title;
        this.icon = icon;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoxBottomSheetItem)) {
            return false;
        }
        BoxBottomSheetItem other = (BoxBottomSheetItem) o;
        return this.itemId == other.itemId && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.icon, other.icon);
    }

    public final int hashCode() {
        // Equal items hash alike: the id hash is scaled by 31 and passed with the title to
        // StringHashes.combineString, and the icon hash is then added.
        return this.icon.hashCode() + StringHashes.combineString(this.title, Integer.hashCode(this.itemId) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BoxBottomSheetItem(id=");
        sb.append(this.itemId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        return sb.append(this.icon).append(")").toString();
    }
}
