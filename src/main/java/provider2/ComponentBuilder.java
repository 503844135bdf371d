package provider2;

/**
 * The search-category screen's injected builder; the fragment casts it to
 * app.di4.SearchCategoryComponentBuilderImpl.
 */
public interface ComponentBuilder {
}
