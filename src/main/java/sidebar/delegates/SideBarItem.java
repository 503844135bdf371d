/*
 * Immutable value describing one side bar row: its type, whether its name is shown, whether it is
 * the selected entry, and the action that opens its screen. The list adapter diffs these values
 * and SideBarItemBinder renders them. SideBarItemClickHandler reads selected to decide whether to
 * switch. SideBarStateObserver derives new items through copy$default when the panel changes
 * state.
 */
package sidebar.delegates;

import app.auth.HashUtils;
import sidebaritems.SideBarItemType;

/**
 * Элемент боковой панели навигации
 */
public final class SideBarItem {

    /**
     * Элемент свойства боковой панели
     */
    public final SideBarItemType sideBarItem;

    /**
     * Имя видимо
     */
    public final boolean nameVisible;

    /**
     * Выбрано
     */
    public final boolean selected;

    /**
     * Открыть фрагмент
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> openFragment;

    /**
     * Конструктор
     */
    public SideBarItem(SideBarItemType sideBarItem, boolean nameVisible, boolean selected, kotlin.jvm.functions.Function0<kotlin.Unit> openFragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openFragment, "openFragment");
        this.sideBarItem = sideBarItem;
        this.nameVisible = nameVisible;
        this.selected = selected;
        this.openFragment = openFragment;
    }

    /**
     * Копия элемента; установленные биты маски i берут поле из исходного элемента
     */
    public static SideBarItem copy$default(SideBarItem sideBarItem, boolean z, boolean z2, int i) {
        kotlin.jvm.functions.Function0<kotlin.Unit> openFragment = null;
        // For example, mask 13 (binary 1101) sets bits 1, 4 and 8, so type, selected and
        // openFragment come from the source item. Bit 2 is clear, so nameVisible takes the z
        // argument, and z2 is not used.
        SideBarItemType sideBarItem2 = (i & 1) != 0 ? sideBarItem.sideBarItem : null;
        if ((i & 2) != 0) {
            z = sideBarItem.nameVisible;
        }
        if ((i & 4) != 0) {
            z2 = sideBarItem.selected;
        }
        if ((i & 8) != 0) {
            openFragment = sideBarItem.openFragment;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideBarItem2, "sideBarItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openFragment, "openFragment");
        return new SideBarItem(sideBarItem2, z, z2, openFragment);
    }

    @Override
    public final boolean equals(Object obj) {
        // Type is compared by reference and openFragment through Intrinsics.areEqual, so two items
        // wrapping different function objects are unequal even if the functions do the same thing.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SideBarItem)) {
            return false;
        }
        SideBarItem sideBarItem = (SideBarItem) obj;
        SideBarItemType otherItemType = sideBarItem.sideBarItem;
        SideBarItemType itemType = this.sideBarItem;
        if (itemType != otherItemType || this.nameVisible != sideBarItem.nameVisible || this.selected != sideBarItem.selected || !kotlin.jvm.internal.Intrinsics.areEqual(this.openFragment, sideBarItem.openFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the type hash, nameVisible and selected, in that order, with multiplier 31 through
        // HashUtils.combineHash, then adds the openFragment hash; this covers the same four fields
        // that equals compares.
        return this.openFragment.hashCode() + HashUtils.combineHash(this.selected, HashUtils.combineHash(this.nameVisible, this.sideBarItem.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SideBarItem(sideBarItem=" + this.sideBarItem + ", nameVisible=" + this.nameVisible + ", selected=" + this.selected + ", openFragment=" + this.openFragment + ")";
    }
}
