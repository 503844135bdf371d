package app.description.di;

import description.DescriptionActionHandler;

/**
 * The description fragment reads its view model's provider from its component through this entry point.
 */
public interface DescriptionComponentProvider {
    javax.inject.Provider<DescriptionActionHandler> getBuilder();
}
