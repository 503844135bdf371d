/*
 * Category click callback. It turns the tapped Category into a CategoryClicked intent and
 * dispatches it through the SearchScreen held in this$0, then returns Unit.
 */
package search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.store.SearchStore;
import live.sollevel.models.domain.category.Category;

public final class CategoryClickHandler extends Lambda<Unit> implements Function1<Category, Unit> {
    public final SearchScreen this$0;

    public CategoryClickHandler(SearchScreen searchScreen) {
        // Arity 1 matches the one Category argument taken by invoke.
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
