package live.boosty.domain.category;

import mvi.Bootstrapper;

/** Handler of category store intents. */
public interface CategoryStoreBridge extends Bootstrapper<CategoryStore.ViewEvent, CategoryStore.State, CategoryStoreFactory.CategoryResult, CategoryStore.Effect> {
}
