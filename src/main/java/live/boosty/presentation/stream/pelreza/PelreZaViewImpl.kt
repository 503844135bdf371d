/*
 * Runs the stream side panel: a pager of chat, mentions, description and records pages, with an
 * icon tab strip to match. Building the view reads the fragment's initial arguments, wires clicks
 * and pager callbacks, and may set up a jump to the last page. Each render first sends
 * hasDescription through a MulticastListener, whose one listener rebuilds the pages and tabs only
 * when that flag changes. Render then sets visibilities, colours and the pager width from the
 * store state. Button clicks become store actions through dispatch.
 */
package live.boosty.presentation.stream.pelreza

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import baseview.BindingView
import clicks.ViewClicks
import com.dravotra.mvi.MviView
import com.google.android.material.tabs.TabLayoutMediator
import databinding.SwitcherContentBinding
import dimens.Sizes
import fragmentargs.FragmentArgs
import listener.Listener
import live.boosty.domain.stream.pelreza.PelreZaStore
import live.boosty.presentation.stream.pelreza.chat.ChatArgs
import live.boosty.presentation.stream.pelreza.chat.ChatFragment
import live.boosty.presentation.stream.pelreza.description.DescriptionArgs
import live.boosty.presentation.stream.pelreza.description.DescriptionFragment
import live.boosty.presentation.stream.pelreza.records.RecordsArgs
import live.boosty.presentation.stream.pelreza.records.RecordsFragment
import live.vkplay.app.R
import pager.SwitcherPage
import pager.SwitcherPagerAdapter
import utils.Utils
import viewutils.ViewUtils
import kotlin.math.min

class PelreZaViewImpl(
    bindingProvider: () -> SwitcherContentBinding,
    private val host: Fragment,
    args: PelreZaArgs,
) : BindingView<SwitcherContentBinding>(bindingProvider), MviView {

    /**
     * Gets hasDescription on every render and is assigned in init, so a repeated value does not
     * rebuild the pages.
     */
    private val broadcaster: Listener<Boolean>
    /**
     * Its pages list is replaced as a whole by setupPagerAdapter and is read by the tab mediator,
     * InitialPageListener and the scroll-to-end step.
     */
    var pagerAdapter = SwitcherPagerAdapter(host)
    /**
     * This and pagerAdapter are declared above init, and Kotlin runs initialisers and init blocks
     * in source order, so both are set when init calls setup.
     */
    private val args: PelreZaArgs = args

    /**
     * Example: ready, not archived, not preview and not loading gives showTabs true, which shows
     * the shimmer and hides tabLayout; an archived stream that is still loading keeps tabLayout
     * visible.
     */
    override fun render(binding: ViewBinding, model: Any) {
        val typedBinding = binding as SwitcherContentBinding
        val state = model as PelreZaStore.State
        broadcaster.accept(state.hasDescription)
        val showTabs = state.isReady && !state.args.isArchived && !state.args.isPreview
        typedBinding.shimmer.setVisibility(
            if (showTabs && !state.isLoading) View.VISIBLE else View.GONE
        )
        typedBinding.tabLayout.setVisibility(
            if (!showTabs && (!state.isLoading || state.args.isArchived)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        // Every render posts a fragment result: either the error key with an empty bundle, or the
        // description key with the current text.
        if (state.isDescriptionError) {
            host.m().setFragmentResult("description_load_error", Utils.bundleOf())
        } else {
            host.m().setFragmentResult(
                "description",
                Utils.bundleOf("description" to state.description)
            )
        }
        // While loading, swiping is disabled and the pager gets a grey background instead of
        // black.
        typedBinding.viewPager.setUserInputEnabled(!state.isLoading)
        typedBinding.viewPager.setBackgroundColor(
            context().getColor(
                if (state.isLoading) {
                    R.color.backgroundGray
                } else {
                    R.color.black
                }
            )
        )
        typedBinding.toolbar.setVisibility(
            if (state.isLoading) View.VISIBLE else View.GONE
        )
        typedBinding.buttonFix.setVisibility(
            if (!state.isFixVisible) View.GONE else View.VISIBLE
        )
        // Example: a 1080 by 2400 screen that is not loading gives a width of 1080, the shorter
        // side, in either orientation; loading outside fullscreen uses the fixed
        // Sizes.layoutWidth.
        typedBinding.viewPager.layoutParams.width =
            if (state.isLoading && !state.isFullscreen) {
                Sizes.layoutWidth
            } else {
                min(
                    context().resources.displayMetrics.widthPixels,
                    context().resources.displayMetrics.heightPixels
                )
            }
    }

    /**
     * Called once from init; the tab listener and the page callback link tabs and pager in both
     * directions.
     */
    private fun setup(binding: SwitcherContentBinding) {
        binding.buttonFix.setIconResource(R.drawable.fix)
        ViewClicks.onClick(binding.buttonFix) {
            dispatch(PelreZaStore.Action.Fix)
        }

        ViewUtils.startShimmer(binding.shimmer)
        binding.viewPager.adapter = pagerAdapter
        binding.tabs.addOnTabSelectedListener(TabSelectionListener(binding))
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(binding))
        ViewClicks.onClick(binding.hideChat) {
            dispatch(PelreZaStore.Action.HideChat)
        }

        val bundle = host.requireArguments()
        // The local args shadows the field. API 33 added the typed getParcelable; older versions
        // use the untyped call with a safe cast, so a value of the wrong type also gives null.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", PelreZaArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? PelreZaArgs
        }
        // Throws IllegalArgumentException when the arguments lack a PelreZaArgs.
        requireNotNull(args) { "Fragment doesn't contain initial args" }

        if (args.scrollToEnd) {
            // Jump to the last page once the pager has been laid out
            if (binding.viewPager.isLaidOut && !binding.viewPager.isLayoutRequested) {
                binding.viewPager.setCurrentItem(pagerAdapter.pages.lastIndex)
            } else {
                binding.viewPager.addOnLayoutChangeListener(
                    InitialPageListener(binding, this)
                )
            }
        }
    }

    init {
        val multicast = MulticastListener()
        // This listener keeps the last value it saw, so it rebuilds on the first value and on each
        // change: true, true, false rebuilds twice.
        multicast.listeners.add(object : Listener<Boolean> {
            private var previous: Boolean? = null

            // Rebuilds the pages only when the value changes
            override fun accept(model: Boolean) {
                val value = model
                val shouldNotify = previous.let {
                    previous = value
                    it == null || value != it
                }
                if (shouldNotify) {
                    val binding = bindingProvider()
                    setupPagerAdapter(value)
                    setupTabs(binding)
                }
            }
        })
        broadcaster = multicast
        setup(bindingProvider())
    }

    /**
     * Page order: chat and mentions-only chat for streams that are neither archived nor preview,
     * then description if there is one, then records always. Example: archived with a description
     * gives two pages; a live stream without one gives three. Each call creates new fragments.
     */
    private fun setupPagerAdapter(hasDescription: Boolean) {
        val pages = mutableListOf<SwitcherPage>()
        if (!args.isArchived && !args.isPreview) {
            pages.add(
                0,
                SwitcherPage(
                    icon = R.drawable.ic_messages,
                    fragment = ChatFragment().also {
                        FragmentArgs.putInitialArgs(
                            it,
                            ChatArgs(
                                streamId = args.streamId,
                                withoutMentionedMessages = args.isPreview,
                                onlyMentionedMessages = false
                            )
                        )
                    }
                )
            )
            pages.add(
                1,
                SwitcherPage(
                    icon = R.drawable.ic_email_at_sign,
                    fragment = ChatFragment().also {
                        FragmentArgs.putInitialArgs(
                            it,
                            ChatArgs(
                                streamId = args.streamId,
                                withoutMentionedMessages = args.isPreview,
                                onlyMentionedMessages = true
                            )
                        )
                    }
                )
            )
        }
        if (hasDescription) {
            pages.add(
                SwitcherPage(
                    icon = R.drawable.ic_description,
                    fragment = DescriptionFragment().also {
                        FragmentArgs.putInitialArgs(
                            it,
                            DescriptionArgs(
                                isArchive = args.isArchived,
                                streamId = args.streamId,
                                preview = args.isPreview
                            )
                        )
                    }
                )
            )
        }
        pages.add(
            SwitcherPage(
                icon = R.drawable.ic_records,
                fragment = RecordsFragment().also {
                    FragmentArgs.putInitialArgs(
                        it,
                        RecordsArgs(
                            streamId = args.streamId,
                            isArchive = args.isArchived,
                            preview = args.isPreview
                        )
                    )
                }
            )
        )
        pagerAdapter.pages = pages
    }

    private fun setupTabs(binding: SwitcherContentBinding) {
        // Every rebuild attaches a new mediator; a page with no icon leaves its tab without one.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            pagerAdapter.pages[position].icon?.let { tab.setIcon(it) }
        }.attach()
    }
}
