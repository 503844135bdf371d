/*
 * Click callback for a category card. It wraps the clicked Category in a CategoryClicked search
 * intent and hands it to the owning SearchScreen's dispatch method.
 */
package search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.store.SearchStore;
import live.sollevel.models.domain.category.Category;

public final class CategoryCardClickHandler extends Lambda<Unit> implements Function1<Category, Unit> {
    public final SearchScreen this$0;

    public CategoryCardClickHandler(SearchScreen searchScreen) {
        // The 1 is the arity and matches the single Category parameter of invoke.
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
