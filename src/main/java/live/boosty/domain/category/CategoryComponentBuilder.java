package live.boosty.domain.category;

import live.sollevel.models.domain.category.Category;

/**
 * The category screen's injected builder: it takes the screen's category and builds the category
 * component.
 */
public interface CategoryComponentBuilder {
    CategoryComponentBuilder provide(Category category);

    Object build();
}
