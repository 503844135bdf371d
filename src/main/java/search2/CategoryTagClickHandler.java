/*
 * Category tag click callback. It wraps the tag's Category in a CategoryClicked intent and
 * dispatches it on the SearchScreen stored in this$0.
 */
package search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.store.SearchStore;
import live.sollevel.models.domain.category.Category;

public final class CategoryTagClickHandler extends Lambda<Unit> implements Function1<Category, Unit> {
    public final SearchScreen this$0;

    public CategoryTagClickHandler(SearchScreen searchScreen) {
        // Arity 1 matches the single Category parameter.
        super(1);
        this.this$0 = searchScreen;
    }

    @Override
    public final Unit invoke(Category category) {
        SearchStore.SearchIntent.CategoryClicked categoryClicked = new SearchStore.SearchIntent.CategoryClicked(category);
        this.this$0.dispatch(categoryClicked);
        return Unit.INSTANCE;
    }
}
