/*
 * Inflate step for a hidden-category card. Given the inflater and the parent list, it returns a
 * TabletCategoryBinding, whose close, cover, viewers and title views the delegate binder and
 * renderer use later. One shared INSTANCE is passed to the card delegate in ZentaTraPresenter.
 */
package zentatra;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletCategoryBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HiddenCategoryBindingFactory extends Lambda<TabletCategoryBinding> implements Function2<LayoutInflater, ViewGroup, TabletCategoryBinding> {
    public static final HiddenCategoryBindingFactory INSTANCE = new HiddenCategoryBindingFactory(2);

    public HiddenCategoryBindingFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TabletCategoryBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return TabletCategoryBinding.inflate(inflater, parent);
    }
}
