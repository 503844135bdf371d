/*
 * Binds the search screen's views to the search store's model. The constructor creates four list
 * adapters, two for live results and two for popular items. Each adapter gets a handler that
 * dispatches intents through dispatch and a no-op for the item kind it ignores. If the binding
 * provider already yields a binding, the constructor attaches listeners and adapters to its views.
 * Each bind call sends the overall block to the state listener, which drives the error renderer.
 * It then sets the query text, submits the four lists and sets the visibility of the results,
 * no-results and popular sections.
 */
package app.search.ui;

import android.view.View;
import android.widget.EditText;

import androidx.leanback.widget.HorizontalGridView;

import app.binding.BindingHolder;
import app.mvi.MviView;
import app.shimmer.SearchBlockDelegateAdapter;
import app.ui2.BaseBinder;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import reflect.cache.AnalyticsEventFactory;

import search2.ScrollListener;
import search2.SearchModel;

import ui.widgets.DistinctTextWatcher;

import live.boosty.domain.search.store.SearchStore;

public final class SearchFragment extends BaseBinder implements MviView {
    /**
     * Clicks in this adapter are tracked under the popular source label. Clicks in
     * searchBlogsAdapter are tracked as search results.
     */
    public final SearchBlockDelegateAdapter popularBlogsAdapter;
    public final SearchBlockDelegateAdapter popularCategoriesAdapter;
    public final SearchStateListener stateListener;
    /**
     * Field initializers run before the constructor body, so both result adapters exist by the
     * time the body attaches them to the views.
     */
    public final SearchBlockDelegateAdapter searchBlogsAdapter = new SearchBlockDelegateAdapter(new BlogResultClickHandler(this), CategoryNoOp.INSTANCE);
    public final SearchBlockDelegateAdapter searchCategoriesAdapter = new SearchBlockDelegateAdapter(BlogViewNoOp.INSTANCE, new CategorySearchHandler(this));

    public SearchFragment(kotlin.jvm.functions.Function0 presenterProperty) {
        super(presenterProperty);
        this.popularBlogsAdapter = new SearchBlockDelegateAdapter(new PopularBlogClickHandler(this), CategoryNoOp.INSTANCE);
        this.popularCategoriesAdapter = new SearchBlockDelegateAdapter(BlogViewNoOp.INSTANCE, new CategorySearchHandler(this));
        BindingHolder searchBinding = (BindingHolder) presenterProperty.invoke();
        if (searchBinding != null) {
            // Focus is deferred with post, so the request runs on a later pass of the view's
            // message queue rather than during construction.
            searchBinding.root.post(() -> searchBinding.view.requestFocus());

            EditText query = searchBinding.query;
            Intrinsics.checkNotNull(query);
            SearchQueryChangeHandler queryChangeHandler = new SearchQueryChangeHandler(this);
            // Each text the watcher reports goes to the handler, which dispatches it as a
            // QueryChanged intent.
            query.addTextChangedListener(new DistinctTextWatcher(queryChangeHandler));
            // Only the search action changes focus. Other editor actions are still consumed by the
            // listener.
            query.setOnEditorActionListener(new SearchEditorActionListener(searchBinding));
            searchBinding.scroll.setOnScrollChangeListener(new ScrollListener(searchBinding, 1));

            HorizontalGridView searchBlogResults = searchBinding.searchBlogResults;
            searchBlogResults.setAdapter(this.searchBlogsAdapter);
            // -2 is WRAP_CONTENT, so each horizontal row takes the height of its items.
            searchBlogResults.setRowHeight(-2);

            HorizontalGridView searchCategoryResults = searchBinding.searchCategoryResults;
            searchCategoryResults.setAdapter(this.searchCategoriesAdapter);
            searchCategoryResults.setRowHeight(-2);

            HorizontalGridView popularBlogs = searchBinding.popularBlogs;
            popularBlogs.setAdapter(this.popularBlogsAdapter);
            popularBlogs.setRowHeight(-2);

            HorizontalGridView popularCategories = searchBinding.popularCategories;
            popularCategories.setAdapter(this.popularCategoriesAdapter);
            popularCategories.setRowHeight(-2);

            // A retry tap dispatches the Retry intent through this fragment.
            searchBinding.errorView.setOnRetryListener(new SearchRetryHandler(this));
        }
        this.stateListener = new SearchStateListener();
        SearchErrorRenderer errorRenderer = new SearchErrorRenderer(this);
        // Registering the renderer here is what makes stateListener.render in bind update the
        // error view.
        this.stateListener.getBinders().add(errorRenderer);
    }

    /**
     * Shows all four popular views or hides all four. The popular blogs and categories cannot be
     * shown separately here.
     */
    public static void setPopularSectionVisible(BindingHolder bindingHolder, boolean visible) {
        int visibility = visible ? 0 : 8;
        View popularBlogTitle = bindingHolder.popularBlogTitle;
        Intrinsics.checkNotNullExpressionValue(popularBlogTitle, "popularBlogTitle");
        popularBlogTitle.setVisibility(visibility);
        View popularCategoryTitle = bindingHolder.popularCategoryTitle;
        Intrinsics.checkNotNullExpressionValue(popularCategoryTitle, "popularCategoryTitle");
        popularCategoryTitle.setVisibility(visibility);
        View popularBlogs = bindingHolder.popularBlogs;
        Intrinsics.checkNotNullExpressionValue(popularBlogs, "popularBlogs");
        popularBlogs.setVisibility(visibility);
        View popularCategories = bindingHolder.popularCategories;
        Intrinsics.checkNotNullExpressionValue(popularCategories, "popularCategories");
        popularCategories.setVisibility(visibility);
    }

    /** The click and query handlers send their intents through here. */
    public final void dispatch(Object intent) {
        dispatchEvent(intent);
    }

    @Override
    public final void bind(ViewBinding binding, Object data) {
        BindingHolder bindingHolder = (BindingHolder) binding;
        SearchModel model = (SearchModel) data;

        Intrinsics.checkNotNullParameter(model, "model");

        SearchStore.StateSearchBlock searchBlock = model.allBlock;
        // The overall block feeds only the error renderer. The per-section blocks below decide
        // what the result rows show.
        this.stateListener.render(searchBlock);

        // The popular section is shown if either flag is set. For example, popular streams visible
        // and categories not visible still shows both titles and both rows.
        setPopularSectionVisible(bindingHolder, model.arePopularStreamsVisible || model.arePopularCategoriesVisible);

        EditText query = bindingHolder.query;
        Intrinsics.checkNotNullExpressionValue(query, "query");
        AnalyticsEventFactory.setText(query, model.query);

        SearchStore.StateSearchBlock blogsBlock = model.channelsBlock;
        // Visible only with items, no error and nothing-found unset. For example, three items with
        // a null error show the section, while an empty list or any error hides it.
        boolean showBlogs = !blogsBlock.items.isEmpty() && blogsBlock.error == null && !blogsBlock.nothingFound;
        SearchBlogsVisibilityTask blogsVisibilityTask = new SearchBlogsVisibilityTask(this, bindingHolder, showBlogs);
        // The visibility task goes to the adapter with the list instead of running right away, so
        // the section is shown or hidden through the adapter's callback.
        this.searchBlogsAdapter.submitList(blogsBlock.items, blogsVisibilityTask);

        SearchStore.StateSearchBlock categoriesBlock = model.categoriesBlock;

        // The same three conditions as for blogs, checked against the categories block.
        boolean showCategories = !categoriesBlock.items.isEmpty() && categoriesBlock.error == null && !categoriesBlock.nothingFound;
        SearchCategoriesVisibilityTask categoriesVisibilityTask = new SearchCategoriesVisibilityTask(this, bindingHolder, showCategories);
        this.searchCategoriesAdapter.submitList(categoriesBlock.items, categoriesVisibilityTask);

        // Shown only when both blocks report nothing found. If blogs found nothing but categories
        // have items, the message stays hidden.
        boolean showNoResults = blogsBlock.nothingFound && categoriesBlock.nothingFound;

        View noResultsTitle = bindingHolder.noResultsTitle;
        Intrinsics.checkNotNullExpressionValue(noResultsTitle, "noResultsTitle");
        noResultsTitle.setVisibility(showNoResults ? 0 : 8);

        View noResultsDescription = bindingHolder.noResultsDescription;
        Intrinsics.checkNotNullExpressionValue(noResultsDescription, "noResultsDescription");
        noResultsDescription.setVisibility(showNoResults ? 0 : 8);

        // Re-applies the popular visibility after the popular list is submitted, using the model
        // captured by this bind call.
        Runnable popularStreamsTask = () -> setPopularSectionVisible(bindingHolder, model.arePopularStreamsVisible || model.arePopularCategoriesVisible);
        this.popularBlogsAdapter.submitList(model.popularStreams, popularStreamsTask);

        Runnable popularCategoriesTask = () -> setPopularSectionVisible(bindingHolder, model.arePopularStreamsVisible || model.arePopularCategoriesVisible);
        this.popularCategoriesAdapter.submitList(model.popularCategories, popularCategoriesTask);
    }
}
