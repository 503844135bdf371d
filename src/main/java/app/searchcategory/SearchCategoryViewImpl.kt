/*
 * Implements the category search MviView by hand. A BaseMviView serves only as the intent channel:
 * the UI listeners and CategoryClickedLambda dispatch into it, and events subscribes observers to
 * it. render draws store state. The adapter gets its single Category delegate at construction.
 * init wires the listeners only if binding() already returns a binding at that moment.
 */
package app.searchcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.ui.CategoryAdapter
import app.category.ui.CategoryBindingInflater
import app.category.ui.CategoryDelegate
import dashboard.categories.ParentViewInflater
import app.category.ui.CategoryItemComparator
import app.category.ui.CategoryTypeMatcher
import app.binding.items.ItemCategorySearchBinding
import app.ui.DiffItemCallbackKt
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.models.domain.category.Category
import live.sollevel.studio.domain.searchcategory.SearchCategoryStore
import live.vkplay.studio.databinding.FragmentSearchCategoryBinding

/**
 * The category search sheet: typing searches, the tabs switch between the two category kinds, a
 * tapped result is picked; each becomes a store intent. Renders the store's state into the list.
 */
class SearchCategoryViewImpl(
    private val binding: () -> FragmentSearchCategoryBinding?,
) : SearchCategoryAction {

    /**
     * Only its dispatch and events are used, so the model type is left as Any.
     */
    private val intents = BaseMviView<Any, SearchCategoryStore.Intent>()

    private val adapter = CategoryAdapter(
        DiffItemCallbackKt.createDiffItemCallback(CategoryItemComparator.INSTANCE, null, null, 6),
    )

    /**
     * Rows are bound by CategoryDelegate, which reports taps through CategoryClickedLambda to
     * onCategoryClick.
     */
    init {
        adapter.delegatesManager.addDelegate(
            adapterDelegateViewBinding<Category, Category, ItemCategorySearchBinding>(
                CategoryBindingInflater.INSTANCE as (LayoutInflater, ViewGroup) -> ItemCategorySearchBinding,
                CategoryTypeMatcher(3) as (Category, List<Category>, Int) -> Boolean,
                ParentViewInflater.INSTANCE as (ViewGroup) -> LayoutInflater,
                CategoryDelegate(CategoryClickedLambda(this)) as AdapterDelegateViewBindingViewHolder<Category, ItemCategorySearchBinding>.() -> Unit,
            ),
        )
        // binding() is read once here. If it returns null at construction, no listener is wired,
        // and render still draws but the screen sends no intents.
        binding()?.apply {
            searchResults.layoutManager = LinearLayoutManager(root.context)
            searchResults.adapter = adapter
            back.setOnClickListener { intents.dispatch(SearchCategoryStore.Intent.BackClick) }
            clear.setOnClickListener { intents.dispatch(SearchCategoryStore.Intent.ClearQuery) }
            error.onRetryListener = { intents.dispatch(SearchCategoryStore.Intent.Refresh) }
            // A null Editable becomes an empty query. Programmatic setText also fires this
            // listener, which is why render writes the field only when the text differs.
            query.doAfterTextChanged { text -> intents.dispatch(SearchCategoryStore.Intent.Search(text?.toString().orEmpty())) }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab position indexes TabState.values(), so the tabs must be in enum
                    // order. render selects tabs by ordinal under the same rule.
                    intents.dispatch(SearchCategoryStore.Intent.Open(SearchCategoryStore.TabState.values()[tab.position]))
                }

                // Unselecting and reselecting a tab send no intent.
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    override fun navigateBack() {
        intents.dispatch(SearchCategoryStore.Intent.BackClick)
    }

    /**
     * The entry point for CategoryClickedLambda. It wraps the tapped category in a Click intent.
     */
    fun onCategoryClick(item: Category) {
        intents.dispatch(SearchCategoryStore.Intent.Click(item))
    }

    override fun render(model: SearchCategoryStore.State) {
        // A render that arrives while the view is gone is dropped.
        val binding = binding() ?: return
        // The list shown comes only from the selected tab. Both TabState values are covered, so a
        // new value would need a branch here.
        val categories = when (model.tabState) {
            SearchCategoryStore.TabState.LIFECYCLE -> model.lifecycleCategories
            SearchCategoryStore.TabState.GAMES -> model.gameCategories
        }
        // The text is set only when the store's query differs (a cleared query), so typing is not
        // echoed back into the field.
        if (binding.query.text.toString() != model.query) {
            binding.query.setText(model.query)
        }
        binding.clear.isVisible = model.query.isNotEmpty()
        // Skips an already selected tab. Selecting one fires onTabSelected, which sends another
        // Open intent.
        binding.tabLayout.getTabAt(model.tabState.ordinal)?.takeUnless { it.isSelected }?.select()
        binding.searchProgress.isVisible = model.isLoading
        binding.error.error = model.error
        // The empty-results text shows only when loading has ended with no error and an empty tab.
        // For example, an empty list while loading shows just the progress bar.
        binding.noResultsDescription.isVisible = !model.isLoading && model.error == null && categories.isEmpty()
        // The list stays visible while loading and is hidden only when there is an error.
        binding.searchResults.isVisible = model.error == null
        adapter.items = categories
    }

    /**
     * Observers subscribe directly to the shared intent channel.
     */
    override fun events(observer: Observer<SearchCategoryStore.Intent>): Disposable = intents.events(observer)
}
