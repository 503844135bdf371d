/*
 * Horizontal block of stream info action buttons, with a shimmer placeholder shown in its place
 * while data loads. The constructor inflates the layout and resolves each required child into an
 * InfoButtonViews holder and a LoadingBlockBinding. Both are wrapped in binding, which the rest of
 * the class reads. Callers register click callbacks, toggle setLoading, and size buttons through
 * the layout helpers, which split a pixel width between two buttons and cap each one at
 * maxButtonWidth. bindSubscribeButton reuses the callback stored by setOnSubscribeClickListener,
 * so that setter must run first for the button to respond.
 */
package live.vkplay.streaminfo.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.config.AppConfig
import app.drawable.AppCompatDrawables
import app.ui.DimenUtils
import app.ui.setDebouncedClickListener
import app.ui.setWidthDip
import extensions.context
import live.vkplay.app.R
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.commonui.views.UiButton
import loadingviews.LoadingBlockBinding
import ui.holder.InfoButtonViews
import ui.holder.ListItemBinding
import androidx.viewbinding.ViewBindings
import kotlin.math.min

class InfoButtonsBlockView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    @JvmField var onFollowClickListener: ((String) -> Unit)? = null
    private var onSubscribeClickListener: ((String) -> Unit)? = null
    /**
     * Portrait display width in dp, read once at construction, so later changes in AppConfig do
     * not resize this view.
     */
    @JvmField val screenWidth = AppConfig.INSTANCE.realDisplayPortraitWidthDp
    /**
     * Usable width in pixels: the converted screen width minus the extra space taken on both
     * sides. For example, 1080 px with 24 px of extra space leaves 1032.
     */
    @JvmField val contentWidth = DimenUtils.dpToPx(screenWidth) - 2 * context.resources.getDimensionPixelOffset(R.dimen.info_buttons_extra_space)
    /**
     * Upper bound, in pixels, on each width computed by setLoading and the layout helpers.
     */
    @JvmField val maxButtonWidth = context.resources.getDimensionPixelOffset(R.dimen.info_buttons_max_width)
    @JvmField val minButtonWidth = context.resources.getDimensionPixelOffset(R.dimen.info_buttons_min_width)
    @JvmField val binding: ListItemBinding

    init {
        // Inflates with this view as parent and attaches the children, so the lookups below search
        // this view's own subtree; any missing id throws with its resource name.
        LayoutInflater.from(context).inflate(R.layout.info_buttons_block_layout, this)
        val loadedBlock = findRequiredView<View>(this, R.id.loaded_info_buttons_block)
        val holder = InfoButtonViews(
            loadedBlock as LinearLayout,
            findRequiredView<UiButton>(loadedBlock, R.id.donate_button),
            findRequiredView<UiButton>(loadedBlock, R.id.fix_button),
            findRequiredView<PrimaryInfoButtonView>(loadedBlock, R.id.follow_or_subscribe_button),
            findRequiredView<UiButton>(loadedBlock, R.id.following_button),
            findRequiredView<UiButton>(loadedBlock, R.id.gift_button),
            findRequiredView<UiButton>(loadedBlock, R.id.subscribe_or_gift_button)
        )
        val loadingBlock = findRequiredView<View>(this, R.id.loading_info_buttons_block)
        val loadingBinding = LoadingBlockBinding(
            loadingBlock as LinearLayout,
            findRequiredView<ShimmerLayout>(loadingBlock, R.id.center_loading_shimmer),
            findRequiredView<ShimmerLayout>(loadingBlock, R.id.end_loading_shimmer),
            findRequiredView<ShimmerLayout>(loadingBlock, R.id.start_loading_shimmer)
        )
        binding = ListItemBinding(this, holder, loadingBinding)
        orientation = HORIZONTAL
    }

    // Looks up a child view the layout requires and fails with its resource name when it is missing.
    private fun <T : View> findRequiredView(parent: View, id: Int): T =
        ViewBindings.findChildViewById<T>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    fun setOnDonateClickListener(onClick: (UiButton) -> Unit) {
        with(binding.holder) {
            donateButton.setDebouncedClickListener { onClick(donateButton) }
        }
    }

    fun setOnFixClickListener(onClick: (UiButton) -> Unit) {
        with(binding.holder) {
            fixButton.setDebouncedClickListener { onClick(fixButton) }
        }
    }

    /**
     * Each click passes the following button's label as read at click time. The callback is also
     * kept in the public onFollowClickListener field.
     */
    fun setOnFollowClickListener(onClick: (String) -> Unit) {
        with(binding.holder) {
            followingButton.setDebouncedClickListener {
                onClick.invoke(followingButton.text.toString())
            }
        }
        onFollowClickListener = onClick
    }

    /**
     * Wires one callback to both the subscribe-or-gift and gift buttons, each passing its own
     * label. The callback is kept so bindSubscribeButton can reuse it, and a later call replaces
     * it.
     */
    fun setOnSubscribeClickListener(onClick: (String) -> Unit) {
        with(binding.holder) {
            subscribeOrGiftButton.setDebouncedClickListener {
                onClick.invoke(subscribeOrGiftButton.text.toString())
            }
            giftButton.setDebouncedClickListener {
                onClick.invoke(giftButton.text.toString())
            }
        }
        onSubscribeClickListener = onClick
    }

    /**
     * When loading, both placeholder shimmers are resized before the blocks swap, so the
     * placeholder appears at its final width; when not loading, only visibility changes.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // The start and center shimmers share the space left next to the end shimmer.
            val endLoadingShimmerVisible = binding.loadingBinding.endLoadingShimmer.visibility == View.VISIBLE
            var buttonsWidth = if (endLoadingShimmerVisible) {
                contentWidth - binding.context.resources.getDimensionPixelSize(R.dimen.info_buttons_loading_end_and_sub_or_gifts_item_width)
            } else {
                contentWidth
            }
            // Example: a contentWidth of 1000 with a visible end shimmer of 200 leaves 800, so
            // each shimmer gets 400 unless maxButtonWidth is smaller.
            buttonsWidth /= 2
            binding.loadingBinding.startLoadingShimmer.setWidthDip(min(buttonsWidth, maxButtonWidth).toFloat())
            binding.loadingBinding.centerLoadingShimmer.setWidthDip(min(buttonsWidth, maxButtonWidth).toFloat())
        }
        // After this call exactly one of the loading and loaded blocks is visible.
        binding.loadingBinding.root.isVisible = isLoading
        binding.holder.root.isVisible = !isLoading
    }

    /**
     * Splits totalWidth by the fraction buttonWidth. The first width is totalWidth times the
     * fraction when donate is visible, otherwise all of totalWidth, then capped. The second width
     * is what remains when follow-or-subscribe is visible, also capped. Example: totalWidth 600,
     * fraction 0.4 and a cap of 400 give 240 and 360.
     */
    fun applyWeightedWidths(views: InfoButtonViews, buttonWidth: Float, totalWidth: Int) {
        var donateButtonWidth = totalWidth
        if (views.donateButton.isVisible) {
            donateButtonWidth = (donateButtonWidth * buttonWidth).toInt()
        }
        donateButtonWidth = donateButtonWidth.coerceAtMost(maxButtonWidth)
        views.followOrSubscribeButton.setWidthDip(donateButtonWidth.toFloat())
        var followOrSubscribeButtonWidth = totalWidth
        if (views.followOrSubscribeButton.isVisible) {
            followOrSubscribeButtonWidth -= donateButtonWidth
        }
        followOrSubscribeButtonWidth = followOrSubscribeButtonWidth.coerceAtMost(maxButtonWidth)
        views.donateButton.setWidth(followOrSubscribeButtonWidth)
    }

    /**
     * Halves totalWidth for the donate button. The follow-or-subscribe button gets the same half
     * when donate is visible, otherwise the full width, and both are capped. Example: 500 with a
     * cap of 200 gives 200 each; with donate hidden, the second is 500 capped to 200.
     */
    fun layoutDonatePair(views: InfoButtonViews, totalWidth: Int) {
        var buttonWidth = totalWidth / 2
        buttonWidth = buttonWidth.coerceAtMost(maxButtonWidth)
        views.donateButton.setWidth(buttonWidth)
        var secondButtonWidth = totalWidth
        if (views.donateButton.isVisible) {
            secondButtonWidth = buttonWidth
        }
        secondButtonWidth = secondButtonWidth.coerceAtMost(maxButtonWidth)
        views.followOrSubscribeButton.setWidthDip(secondButtonWidth.toFloat())
    }

    /**
     * Uses the same halving as layoutDonatePair, but gives the second width to the gift button,
     * which takes all of totalWidth, capped, when donate is hidden.
     */
    fun layoutGiftAndDonate(views: InfoButtonViews, totalWidth: Int) {
        var buttonWidth = totalWidth / 2
        buttonWidth = buttonWidth.coerceAtMost(maxButtonWidth)
        views.donateButton.setWidth(buttonWidth)
        var fixWidth = totalWidth
        if (views.donateButton.isVisible) {
            fixWidth = buttonWidth
        }
        fixWidth = fixWidth.coerceAtMost(maxButtonWidth)
        views.giftButton.setWidth(fixWidth)
    }

    /**
     * Returns early, leaving the text, listener and image visibility unchanged, when either
     * drawable cannot be loaded. If only the right drawable fails, the left image has already been
     * set.
     */
    fun bindSubscribeButton(view: PrimaryInfoButtonView) {
        view.setLeftImage(AppCompatDrawables.getDrawable(view.context, R.drawable.ic_subscribe_and_star) ?: return)
        view.setRightImage(AppCompatDrawables.getDrawable(view.context, R.drawable.ic_subscribe_and_gifts) ?: return)
        view.text = view.context.getString(R.string.subscribe)
        // Attached only if setOnSubscribeClickListener ran earlier; the label is read at click
        // time.
        onSubscribeClickListener?.let { view.setDebouncedClickListener { onClick -> it.invoke(view.text.toString()) } }
        view.setLeftImageVisible(true)
        view.setRightImageVisible(true)
    }
}
