/*
 * View binding for the TV search screen: it inflates fragment_tv_search, looks up each required
 * child by id and keeps typed references to them, so the fragment reaches views without its own
 * lookups. bind checks the children in a fixed order and fails on the first one that is absent,
 * naming it; inflate always goes through bind, so both paths share that check. The root is taken
 * to be a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.app.R;

/**
 * The fields are final and set once in the constructor, so a holder stays tied to the views it was
 * bound to.
 */
public final class BindingHolder implements ViewBinding {
    public final FrameLayout root;

    public final View view;

    public final View backArrow;

    public final EditText query;

    public final NestedScrollView scroll;

    /**
     * The search results come as two title and grid pairs, blogs then categories, and the popular
     * content as two more; the no-results pair and the error view stand apart.
     */
    public final TextView searchBlogTitle;

    public final HorizontalGridView searchBlogResults;

    public final TextView searchCategoryTitle;

    public final HorizontalGridView searchCategoryResults;

    public final TextView popularBlogTitle;

    public final HorizontalGridView popularBlogs;

    public final TextView popularCategoryTitle;

    public final HorizontalGridView popularCategories;

    public final TextView noResultsTitle;

    public final TextView noResultsDescription;

    public final FullScreenErrorView errorView;

    public BindingHolder(FrameLayout root, View view, View backArrow, EditText query, NestedScrollView scroll,
                         TextView searchBlogTitle, HorizontalGridView searchBlogResults, TextView searchCategoryTitle,
                         HorizontalGridView searchCategoryResults, TextView popularBlogTitle, HorizontalGridView popularBlogs,
                         TextView popularCategoryTitle, HorizontalGridView popularCategories, TextView noResultsTitle,
                         TextView noResultsDescription, FullScreenErrorView errorView) {
        this.root = root;
        this.view = view;
        this.backArrow = backArrow;
        this.query = query;
        this.scroll = scroll;
        this.searchBlogTitle = searchBlogTitle;
        this.searchBlogResults = searchBlogResults;
        this.searchCategoryTitle = searchCategoryTitle;
        this.searchCategoryResults = searchCategoryResults;
        this.popularBlogTitle = popularBlogTitle;
        this.popularBlogs = popularBlogs;
        this.popularCategoryTitle = popularCategoryTitle;
        this.popularCategories = popularCategories;
        this.noResultsTitle = noResultsTitle;
        this.noResultsDescription = noResultsDescription;
        this.errorView = errorView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, so the layout params come from parent while the view is
     * detached, then adds the view only when attachToParent is true; parent must be non-null in
     * that case.
     */
    public static BindingHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tv_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is found with ViewBindings.findChildViewById, which searches below rootView and
     * never matches rootView itself; each result is cast to its field's type through the generic
     * return.
     */
    public static BindingHolder bind(View rootView) {
        // id holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Each lookup that returns null breaks out of this labelled block; the return inside runs
        // only if all fifteen views are found.
        missingId: {
            // The order matters only for which id is reported: when two views are missing, the
            // earlier one in this sequence is named.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.back_arrow;
            View backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.query;
            // Assigned straight to EditText through the generic return; a view of another class
            // under this id fails the cast here.
            EditText query = ViewBindings.findChildViewById(rootView, id);
            if (query == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.search_blog_title;
            TextView searchBlogTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchBlogTitle == null) {
                break missingId;
            }

            id = R.id.search_blog_results;
            HorizontalGridView searchBlogResults = ViewBindings.findChildViewById(rootView, id);
            if (searchBlogResults == null) {
                break missingId;
            }

            id = R.id.search_category_title;
            TextView searchCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchCategoryTitle == null) {
                break missingId;
            }

            id = R.id.search_category_results;
            HorizontalGridView searchCategoryResults = ViewBindings.findChildViewById(rootView, id);
            if (searchCategoryResults == null) {
                break missingId;
            }

            id = R.id.popular_blog_title;
            TextView popularBlogTitle = ViewBindings.findChildViewById(rootView, id);
            if (popularBlogTitle == null) {
                break missingId;
            }

            id = R.id.popular_blogs;
            HorizontalGridView popularBlogs = ViewBindings.findChildViewById(rootView, id);
            if (popularBlogs == null) {
                break missingId;
            }

            id = R.id.popular_category_title;
            TextView popularCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (popularCategoryTitle == null) {
                break missingId;
            }

            id = R.id.popular_categories;
            HorizontalGridView popularCategories = ViewBindings.findChildViewById(rootView, id);
            if (popularCategories == null) {
                break missingId;
            }

            id = R.id.no_results_title;
            TextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
            if (noResultsTitle == null) {
                break missingId;
            }

            id = R.id.no_results_description;
            TextView noResultsDescription = ViewBindings.findChildViewById(rootView, id);
            if (noResultsDescription == null) {
                break missingId;
            }

            id = R.id.error_view;
            FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root that is not a FrameLayout throws
            // ClassCastException here.
            return new BindingHolder((FrameLayout) rootView, view, backArrow, query, scroll, searchBlogTitle,
                    searchBlogResults, searchCategoryTitle, searchCategoryResults, popularBlogTitle, popularBlogs,
                    popularCategoryTitle, popularCategories, noResultsTitle, noResultsDescription, errorView);
        }
        // getResourceName turns the id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the missing required view, and the caller gets no partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
