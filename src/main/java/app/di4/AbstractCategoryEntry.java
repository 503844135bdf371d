package app.di4;

import category.ui.CategoryActor;
import live.boosty.domain.category.CategoryComponent;

/**
 * Base of the category component: a generated component that is the category screen's entry point.
 */
public abstract class AbstractCategoryEntry implements dagger.hilt.internal.GeneratedComponent, CategoryComponent {
    public abstract javax.inject.Provider<CategoryActor> viewModelProvider();
}
