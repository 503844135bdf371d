/*
 * Expands and collapses the side bar in response to row focus by writing to the SideBar's
 * MutableLiveData state. Gaining focus moves COLLAPSED to EXTENDED. Losing focus moves EXTENDED to
 * COLLAPSED, but only when no direct child of the recycler still reports focus. Other state values
 * are left unchanged in both directions.
 */
package sidebar.delegates;

import android.view.View;
import android.view.ViewGroup;

import live.vkplay.commonui.sidebar.SideBar;

/**
 * Помощник фокусировки на сайбаре
 */
public final class SideBarFocusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Вид боковой панели
     */
    public final SideBar sideBar;

    /**
     * Конструктор
     */
    public SideBarFocusHandler(SideBar sideBar) {
        super(1);
        this.sideBar = sideBar;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SideBar sideBar = this.sideBar;
        androidx.lifecycle.MutableLiveData<SideBar.State> stateHolder = sideBar.state;
        if (booleanValue) {
            Object value = stateHolder.getValue();
            if (value == SideBar.State.COLLAPSED) {
                stateHolder.setValue(SideBar.State.EXTENDED);
            }
        } else {
            ViewGroup viewGroup = sideBar.binding.recycler;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup, "recycler");
            boolean z = false;
            // z ends true if any child reports focus. For example, with three rows where the
            // second holds focus, the loop sets z at index 1 and the later rows leave it true, so
            // the panel stays extended.
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View view = viewGroup.getChildAt(index);
                if (view == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (view.isFocused()) {
                    z = view.isFocused();
                }
            }
            if (!z) {
                Object state = stateHolder.getValue();
                if (state == SideBar.State.EXTENDED) {
                    stateHolder.setValue(SideBar.State.COLLAPSED);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
