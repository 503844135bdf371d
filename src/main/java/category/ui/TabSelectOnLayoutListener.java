package category.ui;

import android.view.View;
import app.binding.CategoryBinding;
import kotlin.collections.CollectionsKt;

/**
 * One-shot listener. After the next layout pass, it moves the pager to
 * the last index of the adapter items.
 */
public final class TabSelectOnLayoutListener implements View.OnLayoutChangeListener {
    public final CategoryBinding binding;
    public final CategoryScreenPresenter presenter;

    public TabSelectOnLayoutListener(CategoryBinding categoryBinding, CategoryScreenPresenter categoryScreenPresenter) {
        this.binding = categoryBinding;
        this.presenter = categoryScreenPresenter;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removes itself first, so later layout passes never reset a page the user has since
        // chosen.
        view.removeOnLayoutChangeListener(this);
        this.binding.pager.setCurrentItem(CollectionsKt.getLastIndex(this.presenter.pagerAdapter.items));
    }
}
