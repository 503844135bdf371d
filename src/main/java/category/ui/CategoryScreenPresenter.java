/*
 * Drives the category screen's views from CategoryStore state and turns user input into store view
 * events. The constructor does the one-time setup: it starts the shimmer, wires the retry, back,
 * follow and menu listeners, registers for app bar offsets, and fills the pager with two listing
 * tabs for the category. bind then applies each State to the views. onOffsetChanged fades the
 * header in and out as the app bar collapses and tracks the shown state in headerVisible. The tab
 * mediator and TabSelectOnLayoutListener both read tab positions from the pager adapter's items.
 */
package category.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.CategoryBinding;
import app.config.AppConfig;
import app.drawable.AppCompatDrawables;
import app.listing4.TabletCategoryListingFragment;
import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import app.startup2.StartupUtils;
import app.pelreza.TabsPagerAdapter;
import app.ui.CompactNumberFormatter;
import app.ui.FragmentArgsKt;
import app.ui.ViewExtensionsKt;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import app.ui2.BaseBinder;
import categorylisting.CategoryListingFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import bindings.ViewContexts;
import com.bumptech.glide.load.MultiTransformation;
import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.category.CategoryStore;
import live.boosty.domain.listing.ListingLoadingSource;
import live.vkplay.app.R;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.InfoButton;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.presentation.args.category.CategoryArgs;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import ui.widgets.RoundedCornerDrawable;
import ui.widgets.TabItem;
import app.common.ListFactory;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import live.boosty.presentation.category.CategoryFragment;

public final class CategoryScreenPresenter extends BaseBinder implements MviView, AppBarLayout.OnOffsetChangedListener {
    /**
     * Center-crops, then rounds corners by the common corner radius in pixels. It is built once
     * and reused for every cover load in bind.
     */
    public final MultiTransformation<Bitmap> coverLoader;
    /**
     * Starts true to match the expanded app bar. It lets onOffsetChanged animate only when the
     * collapse fraction crosses 0.3, not on every offset.
     */
    public boolean headerVisible = true;
    /**
     * Holds the tab fragments and is built with the host fragment; the constructor replaces its
     * items list once.
     */
    public final TabsPagerAdapter pagerAdapter;

    public CategoryScreenPresenter(Function0<? extends CategoryBinding> categoryBindingReference, CategoryFragment host, CategoryArgs categoryArgs) {
        super(categoryBindingReference);
        Intrinsics.checkNotNullParameter(host, "host");
        int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        this.coverLoader = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        this.pagerAdapter = new TabsPagerAdapter(host);
        // The binding supplier may return null; in that case none of the listener, tab or pager
        // setup below happens.
        CategoryBinding categoryBinding = (CategoryBinding) categoryBindingReference.invoke();
        if (categoryBinding != null) {
            categoryBinding.error.setOnRetryListener(new RetryClickHandler(this));
            ShimmerLayout shimmerLayout = categoryBinding.shimmer;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
            // The shimmer runs from creation; bind later switches it with state.isLoading.
            ListFactory.startShimmer(shimmerLayout);
            categoryBinding.appBar.addOnOffsetChangedListener(this);
            Toolbar toolbar = categoryBinding.toolbar;
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_bright);
            toolbar.setNavigationOnClickListener(view -> dispatchEvent(CategoryStore.ViewEvent.BackClick.INSTANCE));
            // Follow taps go to FollowButtonClickHandler with a 500 ms debounce interval.
            ViewExtensionsKt.setDebouncedClickListener(categoryBinding.buttonFollow, 500L, false, new FollowButtonClickHandler(categoryBinding, this));
            // Only the categoryMore item dispatches an event, but the listener returns true for
            // every item, so each click is marked as handled.
            toolbar.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.categoryMore) {
                    dispatchEvent(CategoryStore.ViewEvent.MoreClick.INSTANCE);
                }
                return true;
            });
            ViewPager2 viewPager2 = categoryBinding.pager;
            viewPager2.setAdapter(this.pagerAdapter);
            Category category = categoryArgs.getCategory();
            // Tab order matters: index 0 is the online streams tab and index 1 the records tab,
            // and the records selection below relies on records being last.
            ArrayList<TabItem> arrayList = new ArrayList<>();

            // the tablet layout uses its own listing fragment
            String onlineTitle = ViewContexts.contextOf(categoryBinding).getString(R.string.online);
            BaseMviFragment streamsFragment;
            // Both branches build the same Streams.Category source for the category; only the
            // fragment class differs between tablet and phone.
            if (AppConfig.INSTANCE.isTablet()) {
                ListingLoadingSource.Streams.Category streamsSource = new ListingLoadingSource.Streams.Category(category);
                streamsFragment = new TabletCategoryListingFragment();
                FragmentArgsKt.putArgs(streamsFragment, streamsSource);
            } else {
                ListingLoadingSource.Streams.Category streamsSource = new ListingLoadingSource.Streams.Category(category);
                streamsFragment = new CategoryListingFragment();
                FragmentArgsKt.putArgs(streamsFragment, streamsSource);
            }
            arrayList.add(new TabItem(onlineTitle, null, streamsFragment, null, 10));

            String recordsTitle = ViewContexts.contextOf(categoryBinding).getString(R.string.records);
            BaseMviFragment recordsFragment;
            // Same choice as above, with a CategoryRecords source for the records tab.
            if (AppConfig.INSTANCE.isTablet()) {
                ListingLoadingSource.Record.CategoryRecords recordsSource = new ListingLoadingSource.Record.CategoryRecords(category);
                recordsFragment = new TabletCategoryListingFragment();
                FragmentArgsKt.putArgs(recordsFragment, recordsSource);
            } else {
                ListingLoadingSource.Record.CategoryRecords recordsSource = new ListingLoadingSource.Record.CategoryRecords(category);
                recordsFragment = new CategoryListingFragment();
                FragmentArgsKt.putArgs(recordsFragment, recordsSource);
            }
            arrayList.add(new TabItem(recordsTitle, null, recordsFragment, null, 10));

            // Items must be set before the mediator attaches, because its callback reads each
            // tab's name by position from this list.
            this.pagerAdapter.items = arrayList;
            new TabLayoutMediator(categoryBinding.tabLayout, viewPager2, (tab, position) -> tab.setText(this.pagerAdapter.items.get(position).name)).attach();
            // select the last tab once the pager has been laid out
            if (categoryArgs.getSelectedRecordsTab()) {
                // If the pager is already laid out with no layout pending, it switches at once;
                // with two tabs, getLastIndex gives 1, the records tab. Otherwise
                // TabSelectOnLayoutListener does the same after the next layout and then removes
                // itself.
                if (viewPager2.isLaidOut() && !viewPager2.isLayoutRequested()) {
                    viewPager2.setCurrentItem(CollectionsKt.getLastIndex(this.pagerAdapter.items));
                } else {
                    viewPager2.addOnLayoutChangeListener(new TabSelectOnLayoutListener(categoryBinding, this));
                }
            }
        }
    }

    // fades the view in for 0 (visible), out for any other value
    public static void setViewFadeVisibility(View view, int visibility) {
        // Runs a 200 ms alpha animation whose end value stays applied, so a faded-out view stays
        // transparent. The view's visibility property itself is never changed.
        Animation animation;
        if (visibility == 0) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }
        animation.setDuration(200L);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // Collapse fraction from 0 (expanded) to 1 (fully collapsed). An offset of -90 with a
        // scroll range of 300 gives 0.3, which hides the header. With a range of 0, an offset of 0
        // yields NaN, which fails the test below and takes the show branch.
        float abs = ((float) Math.abs(verticalOffset)) / ((float) appBarLayout.getTotalScrollRange());
        CategoryBinding categoryBinding = (CategoryBinding) this.binding.invoke();
        if (categoryBinding != null) {
            CollapsingToolbarLayout collapsingToolbarLayout = categoryBinding.collapsingToolbar;
            TextView textView = categoryBinding.categoryName;
            TextView textView2 = categoryBinding.countViewers;
            InfoButton infoButton = categoryBinding.buttonFollow;
            ImageView imageView = categoryBinding.cover;
            // hide the header once the app bar is collapsed by 30% or more
            if (abs >= 0.3f) {
                // Fades only on the change from shown to hidden, so repeated offsets above the
                // threshold do not restart the animations.
                if (this.headerVisible) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "cover");
                    setViewFadeVisibility(imageView, 4);
                    Intrinsics.checkNotNullExpressionValue(infoButton, "buttonFollow");
                    setViewFadeVisibility(infoButton, 4);
                    Intrinsics.checkNotNullExpressionValue(textView2, "countViewers");
                    setViewFadeVisibility(textView2, 4);
                    Intrinsics.checkNotNullExpressionValue(textView, "categoryName");
                    setViewFadeVisibility(textView, 4);
                    this.headerVisible = false;
                    // With the header faded out, the collapsing toolbar's own title, set from the
                    // category title in bind, takes over.
                    collapsingToolbarLayout.setTitleEnabled(true);
                    return;
                }
                return;
            } else if (!this.headerVisible) {
                Intrinsics.checkNotNullExpressionValue(imageView, "cover");
                setViewFadeVisibility(imageView, 0);
                Intrinsics.checkNotNullExpressionValue(infoButton, "buttonFollow");
                setViewFadeVisibility(infoButton, 0);
                Intrinsics.checkNotNullExpressionValue(textView2, "countViewers");
                setViewFadeVisibility(textView2, 0);
                Intrinsics.checkNotNullExpressionValue(textView, "categoryName");
                setViewFadeVisibility(textView, 0);
                this.headerVisible = true;
                collapsingToolbarLayout.setTitleEnabled(false);
            }
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object o) {
        CategoryBinding categoryBinding = (CategoryBinding) viewBinding;
        CategoryStore.State state = (CategoryStore.State) o;
        Intrinsics.checkNotNullParameter(state, "model");
        // isLoading toggles the placeholders. The cover and follow button are disabled, and
        // setTextSpanEnabled is switched on each text view, while loading; all of it is undone
        // when loading ends.
        categoryBinding.shimmer.setLoading(state.isLoading);
        ImageView imageView = categoryBinding.cover;
        Intrinsics.checkNotNullExpressionValue(imageView, "cover");
        ViewDisabler.setViewDisabled(imageView, state.isLoading);
        TextView textView = categoryBinding.countViewers;
        Intrinsics.checkNotNullExpressionValue(textView, "countViewers");
        TextSpanUtilsKt.setTextSpanEnabled(textView, state.isLoading);
        TextView textView2 = categoryBinding.categoryName;
        Intrinsics.checkNotNullExpressionValue(textView2, "categoryName");
        TextSpanUtilsKt.setTextSpanEnabled(textView2, state.isLoading);
        InfoButton infoButton = categoryBinding.buttonFollow;
        Intrinsics.checkNotNullExpressionValue(infoButton, "buttonFollow");
        ViewDisabler.setViewDisabled(infoButton, state.isLoading);
        View tabLayout = categoryBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        // 0 is View.VISIBLE and 8 is View.GONE: the real tabs show only after loading, the shimmer
        // tabs only during it.
        tabLayout.setVisibility(!state.isLoading ? 0 : 8);
        View shimmerTab = categoryBinding.shimmerTab;
        Intrinsics.checkNotNullExpressionValue(shimmerTab, "shimmerTab");
        shimmerTab.setVisibility(state.isLoading ? 0 : 8);
        TextView textView3 = categoryBinding.shimmerOnlineTitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "shimmerOnlineTitle");
        TextSpanUtilsKt.setTextSpanEnabled(textView3, state.isLoading);
        TextView textView4 = categoryBinding.shimmerRecordsTitle;
        Intrinsics.checkNotNullExpressionValue(textView4, "shimmerRecordsTitle");
        TextSpanUtilsKt.setTextSpanEnabled(textView4, state.isLoading);
        // The viewers icon is dropped while loading and set from ic_sign_viewers once loaded.
        if (state.isLoading) {
            textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(AppCompatDrawables.getDrawable(ViewContexts.contextOf(categoryBinding), R.drawable.ic_sign_viewers), (Drawable) null, (Drawable) null, (Drawable) null);
        }
        // The first non-null error wins, in the order screen error, streams error, records error.
        // With only streamsError and recordsError set, the streams error is shown.
        FullScreenError fullScreenError = state.error;
        if (fullScreenError == null) {
            fullScreenError = state.streamsError;
        }
        if (fullScreenError == null) {
            fullScreenError = state.recordsError;
        }
        Toolbar toolbar = categoryBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Any error hides the toolbar and shimmer content and shows the full-screen error view in
        // their place.
        toolbar.setVisibility(fullScreenError == null ? 0 : 8);
        ShimmerLayout shimmerLayout = categoryBinding.shimmer;
        shimmerLayout.setVisibility(fullScreenError == null ? 0 : 8);
        FullScreenErrorView fullScreenErrorView = categoryBinding.error;
        Intrinsics.checkNotNullExpressionValue(fullScreenErrorView, "error");
        fullScreenErrorView.setVisibility(fullScreenError != null ? 0 : 8);
        Category category = state.category;
        // A null category clears both the name and the collapsing title.
        textView2.setText(category != null ? category.title : null);
        categoryBinding.collapsingToolbar.setTitle(category != null ? category.title : null);
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, category != null ? category.coverUrl : null).placeholder(new RoundedCornerDrawable(ViewContexts.contextOf(categoryBinding), R.drawable.ic_category_placeholder))).transform(this.coverLoader)).into(imageView);
        // Without a category, the viewers text is left as it was. The long count is formatted in
        // full for display but narrowed to int to pick the plural form.
        if (category != null) {
            Resources resources = getContext().getResources();
            long viewersCount = category.viewersCount;
            String formattedCount = CompactNumberFormatter.plainFormat.format(viewersCount);
            Intrinsics.checkNotNullExpressionValue(formattedCount, "format(...)");
            textView.setText(resources.getQuantityString(R.plurals.plurals_viewers, (int) viewersCount, formattedCount));
        }
        infoButton.setButtonFollow(category != null ? category.isFollowed : false);
        // The error view keeps its last error when none is present; only the visibility call above
        // hides it.
        if (fullScreenError != null) {
            fullScreenErrorView.setError(fullScreenError);
        }
    }
}
