package app.config4;

import category.Category2;

/**
 * Lets a config object name the category it belongs under.
 */
public interface CategoryProvider {

    Category2 getCategory();
}
