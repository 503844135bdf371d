package live.boosty.domain.category;

import category.ui.CategoryActor;
import javax.inject.Provider;

/**
 * Entry point through which the category screen fetches its view model from the category
 * component.
 */
public interface CategoryComponent {
    Provider<CategoryActor> provider();
}
