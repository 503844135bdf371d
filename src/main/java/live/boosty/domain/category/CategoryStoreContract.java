package live.boosty.domain.category;

import mvi.Executor2;

/** Handler of category store actions. */
public interface CategoryStoreContract extends Executor2<CategoryStore.ScreenLifecycle, CategoryStore.State, CategoryStoreFactory.CategoryResult, CategoryStore.Effect> {
}
