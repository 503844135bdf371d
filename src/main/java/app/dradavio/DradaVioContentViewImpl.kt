package app.dradavio

import androidx.core.view.isVisible
import app.mvi.MviView
import app.pelreza.TabsPagerAdapter
import app.ui.setInitialArgs
import app.ui2.BaseBinder
import com.google.android.material.tabs.TabLayoutMediator
import description.DescriptionFragment
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import live.sollevel.stream.domain.stream.pelreza.PelreZaStore
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.vkplay.stream.databinding.FragmentTvSwitchContentBinding
import records2.TvRecordsFragment
import ui.widgets.TabItem

/**
 * The TV pane under the player (the chat has its own container on TV): the channel's description,
 * when it has one, and its records, one page each, with the shimmer in place of the tabs while the
 * pane loads.
 */
class DradaVioContentViewImpl(
    binding: () -> FragmentTvSwitchContentBinding?,
    fragment: DradaVioFragment,
    private val blogArgs: ArgsCommon.BlogArgs,
) : BaseBinder<FragmentTvSwitchContentBinding, PelreZaStore.State, PelreZaStore.Intent>(binding),
    MviView<PelreZaStore.State, PelreZaStore.Intent> {

    private val pagerAdapter = TabsPagerAdapter(fragment)

    /** Null until the first model, so the first model always builds the pages. */
    private var lastTabState: PelreZaStore.State.TabState? = null

    private var mediator: TabLayoutMediator? = null

    init {
        binding()?.viewPager?.apply {
            adapter = pagerAdapter
            // Pages change through the tabs only.
            isUserInputEnabled = false
        }
    }

    override fun bind(viewBinding: FragmentTvSwitchContentBinding, model: PelreZaStore.State) {
        // Record args never show the shimmer.
        val loading = model.isChatLoading && !BlogArgsMapper.isRecordArgs(model.args)
        viewBinding.shimmer.isVisible = loading
        viewBinding.tabLayout.isVisible = !loading
        if (model.tabState == lastTabState) {
            return
        }
        lastTabState = model.tabState
        val pages = ArrayList<TabItem>()
        if (model.tabState.descriptionEnabled) {
            val description = DescriptionFragment().apply { setInitialArgs(blogArgs) }
            pages.add(TabItem(null, R.drawable.ic_description, description, null, 9))
        }
        val records = TvRecordsFragment().apply { setInitialArgs(blogArgs) }
        pages.add(TabItem(null, R.drawable.ic_records, records, null, 9))
        // The pager is detached while the page list is swapped, so it asks for the new pages.
        viewBinding.viewPager.adapter = null
        pagerAdapter.items = pages
        viewBinding.viewPager.adapter = pagerAdapter
        mediator?.detach()
        mediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            pagerAdapter.items[position].icon?.let { tab.setIcon(it) }
        }.also { it.attach() }
    }
}
