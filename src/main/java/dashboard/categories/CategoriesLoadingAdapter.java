package dashboard.categories;

/**
 * The categories loading block's placeholder-row adapter under the name LoadingDelegateInitializer builds; its rows
 * are CategoryPlaceholder's CategoryItemKind.
 */
public final class CategoriesLoadingAdapter extends app.dashboard.delegates.LoadingCategoriesAdapter implements CategoryPlaceholder {
}
