package live.boosty.domain.category;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.config2.ConfigProvider;

/**
 * Adds nothing to SuspendDelegationExecutor. All three arguments go straight to its constructor.
 */
public final class CategoryExecutor extends SuspendDelegationExecutor<CategoryStore.ViewEvent, CategoryStore.ScreenLifecycle, CategoryStore.State, CategoryStoreFactory.CategoryResult, CategoryStore.Effect> {
    public CategoryExecutor(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }
}
