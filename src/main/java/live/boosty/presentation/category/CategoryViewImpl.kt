/*
 * Renders the category screen from the store state and sends the screen's user actions back to the
 * store as intents. The init block runs once at construction: it hides the error view and app bar,
 * installs listeners for retry, back, follow and menu, and fills the pager with an online tab and
 * a records tab for the category in the arguments. Each later state passes through bind, which
 * switches the header views between skeleton and content, picks one of three errors, and loads the
 * cover through cornerTransform. The pagerAdapter field is shared by init, the tab mediator and
 * the records-tab selection.
 */
package live.boosty.presentation.category

import android.graphics.Bitmap
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import bitmaptransform.CenterCropTransform
import bitmaptransform.RoundedCornersTransform
import com.dravotra.mvi.MviView
import com.dravotra.mvitemplate.databinding.FragmentCategoryBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import drawables.loadDrawable
import kotlin.reflect.KProperty0
import live.boosty.domain.category.CategoryStore
import live.boosty.domain.category.CategoryStore.Intent
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.presentation.category.categorylisting.CategoryListingFragment
import live.boosty.presentation.dashboard.recentReleases.context
import live.boosty.presentation.stream.pelreza.PagerAdapter
import live.boosty.presentation.stream.pelreza.TabItem
import live.vkplay.app.R
import mviview.MviViewBase
import placeholder.PlaceholderDrawable
import skeleton.setTextLoading
import skeleton.setViewLoading
import transformation.CoverTransformation
import uiutils.setOnClickListener
import uiutils.usFormat
import uiutils.withArgs
import viewext.hideShimmer
import visibility.hide

class CategoryViewImpl(
    binding: KProperty0<FragmentCategoryBinding>,
    host: CategoryFragment,
    categoryArgs: CategoryArgs,
) : MviViewBase<FragmentCategoryBinding, CategoryStore.State>(binding), MviView<CategoryStore.State> {

    /**
     * Called for each new state. Loading and error visibility are set again on every call, so a
     * view that one state shows or hides is reset by the next state.
     */
    override fun bind(binding: FragmentCategoryBinding, model: CategoryStore.State) {
        binding.shimmer.isLoading = model.loading
        binding.cover.setViewLoading(model.loading)
        binding.countViewers.setTextLoading(model.loading)
        binding.categoryName.setTextLoading(model.loading)
        binding.buttonFollow.setViewLoading(model.loading)
        // The tab layout and shimmerTab swap places, so exactly one of them is visible for a given
        // loading flag.
        binding.tabLayout.isVisible = !model.loading
        binding.shimmerTab.isVisible = model.loading
        binding.shimmerOnlineTitle.setTextLoading(model.loading)
        binding.shimmerRecordsTitle.setTextLoading(model.loading)
        // The viewers icon is removed while loading so only the skeleton text shows. It is loaded
        // again from ic_sign_viewers once loading ends.
        if (model.loading) {
            binding.countViewers.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.countViewers.setCompoundDrawablesWithIntrinsicBounds(
                loadDrawable(binding.context, R.drawable.ic_sign_viewers),
                null,
                null,
                null,
            )
        }
        // The first non-null error wins. If only errorSecondary is set, it is shown; if error and
        // errorTertiary are both set, error is shown. Any error hides the app bar, toolbar and
        // shimmer and shows the error view.
        val error = model.error ?: model.errorSecondary ?: model.errorTertiary
        binding.appBarLayout.isVisible = error == null
        binding.toolbar.isVisible = error == null
        binding.shimmer.isVisible = error == null
        binding.error.isVisible = error != null
        binding.categoryName.text = model.category?.title
        binding.toolbarTitle.title = model.category?.title
        // The cover is center-cropped first, then its corners are rounded by cornerTransform.
        Glide.with(binding.cover)
            .load(model.category?.coverUrl)
            .s(
                PlaceholderDrawable(binding.context, R.drawable.ic_category_placeholder),
            ).transform(cornerTransform)
            .into(binding.cover)
        // The viewer text changes only when a category is present. The plural form is chosen from
        // viewersCount converted to Int, while the displayed number is the full value formatted
        // with usFormat.
        model.category?.let { category ->
            binding.countViewers.text = context.resources.getQuantityString(
                R.plurals.plurals_viewers,
                category.viewersCount.toInt(),
                usFormat.format(category.viewersCount),
            )
        }
        // With no category loaded, the button is shown as not followed.
        binding.buttonFollow.setButtonFollow(model.category?.isFollowed ?: false)
        // setError runs only for a non-null error. With no error, the view is hidden but keeps its
        // last content.
        if (error != null) binding.error.setError(error)
    }

    /**
     * Declared above the init block so it is already set when init attaches it to the pager.
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val pagerAdapter = PagerAdapter(host)

    /**
     * The radius comes from common_corner_radius in pixels. The crop runs before the rounding so
     * the corners are cut on the final bounds.
     */
    private val cornerTransform = CoverTransformation<Bitmap>(CenterCropTransform(), RoundedCornersTransform(context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)))

    /**
     * The error view and app bar start hidden until the first bind decides their visibility.
     */
    init {
        with(binding.get()) {
            error.hide()
            error.setOnRetryListener {
                onIntent(Intent.Retry)
            }
            appBarLayout.hide()
            shimmer.hideShimmer()
            appBarLayout.addOnOffsetChangedListener(InitialTabSelector(this))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_bright)
            toolbar.setNavigationOnClickListener {
                onIntent(Intent.Back)
            }
            buttonFollow.setOnClickListener(force = false) {
                // Both the follow and the unfollow message are resolved from resources here and
                // travel with the intent.
                onIntent(
                    Intent.Follow(
                        context.getString(R.string.you_follow),
                        context.getString(R.string.you_unfollow),
                    ),
                )
            }

            toolbar.setOnMenuItemClickListener {
                onIntent(Intent.Menu)
                // Returning true marks the menu click as handled.
                true
            }

            pager.adapter = pagerAdapter
            with(binding.get()) {
                // Order matters: online is index 0 and records is index 1. The selectedRecordsTab
                // code below relies on records being the last tab.
                val tabs = arrayListOf<TabItem>().apply {
                    add(
                        TabItem(
                            title = context.getString(R.string.online),
                            fragment = CategoryListingFragment().apply {
                                withArgs(ListingLoadingSource.Streams.Category(categoryArgs.category.category))
                            },
                        ),
                    )
                    add(
                        TabItem(
                            title = context.getString(R.string.records),
                            fragment = CategoryListingFragment().apply {
                                withArgs(
                                    ListingLoadingSource.Record.CategoryRecords(
                                        categoryArgs.category.category,
                                    ),
                                )
                            },
                        ),
                    )
                }
                pagerAdapter.items = tabs
                // Tab titles are read from the adapter items by position, so the items must be set
                // before attach.
                TabLayoutMediator(tabLayout, pager) { tab, position ->
                    tab.text = pagerAdapter.items[position].title
                }.attach()
            }
            // The records tab is the last one; select it once the pager has been laid out.
            if (categoryArgs.selectedRecordsTab) {
                // doOnLayout runs at once if the pager is already laid out, otherwise after its
                // next layout.
                pager.doOnLayout {
                    pager.setCurrentItem(pagerAdapter.items.lastIndex)
                }
            }
        }
    }
}
