/*
 * Empty final class whose class object PopularCategoryBinder passes to its superclass.
 */
package dashboard.categories;

public final class PopularCategoryBinding {}
