/*
 * Injection entry point that the base fragment casts its generated component to.
 */
package category.ui;

import live.boosty.presentation.category.CategoryFragment;

public interface CategoryInjector {
    void inject(CategoryFragment fragment);
}
