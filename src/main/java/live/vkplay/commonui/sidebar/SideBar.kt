package live.vkplay.commonui.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.items.LinearItemBinding
import app.binding.items.SideBarBinding
import app.ui.DiffItemCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.vkplay.app.R
import sidebar.delegates.IntConsumer
import sidebar.delegates.SideBarFocusAdapter
import sidebar.delegates.SideBarFocusHandler
import sidebar.delegates.SideBarItem
import sidebar.delegates.SideBarItemClickAdapter
import sidebar.delegates.SideBarItemClickHandler
import sidebar.delegates.SideBarItemDelegate
import sidebar.delegates.SideBarItemIdDiff
import sidebar.delegates.SideBarItemViewCreator
import sidebar.delegates.SideBarListPredicate
import sidebar.delegates.SideBarStateObserver
import subscriptions.RecyclerParentFactory

/**
 * The TV side bar: a column of items (icon and title). It is COLLAPSED (icons only) until an item takes focus, then
 * EXTENDED (titles, logo and background shown) until focus leaves the items. Clicking an unselected item selects it
 * and opens its fragment.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class State { COLLAPSED, EXTENDED }

    @JvmField
    val binding: SideBarBinding

    @JvmField
    val adapter: AsyncListDifferDelegationAdapter<SideBarItem>

    @JvmField
    val state = MutableLiveData(State.COLLAPSED)

    /** Gets the bar's width once it is laid out, so the content can sit beside it. */
    var onAttachFragmentCallback: (Int) -> Unit = IntConsumer.INSTANCE

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.side_bar, this, true)
        binding = SideBarBinding(
            this,
            view.findViewById(R.id.app_text_logo),
            view.findViewById(R.id.alpha_background),
            view.findViewById(R.id.recycler),
        )
        // A changed item is rebound in place (with a payload), so the focused row keeps its focus while the titles
        // show or hide.
        @Suppress("UNCHECKED_CAST")
        adapter = AsyncListDifferDelegationAdapter(
            DiffItemCallback<SideBarItem>(SideBarItemIdDiff.INSTANCE as (Any, Any) -> Boolean, { old, new -> old == new }) { _, _ -> Unit },
            adapterDelegateViewBinding<SideBarItem, SideBarItem, LinearItemBinding>(
                SideBarItemViewCreator.INSTANCE,
                SideBarListPredicate(3) as (SideBarItem, List<SideBarItem>, Int) -> Boolean,
                RecyclerParentFactory.INSTANCE,
                SideBarItemDelegate(SideBarItemClickAdapter(SideBarItemClickHandler(this)), SideBarFocusAdapter(SideBarFocusHandler(this))),
            ),
        )
        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter
        state.observeForever(SideBarStateObserver(this))
    }

    fun setItems(items: List<SideBarItem>) {
        adapter.items = items
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first layout may come before the items (set through the differ): the bar has no width yet
        if (w == 0) return
        onAttachFragmentCallback(w)
    }

    companion object {
        @JvmField
        val sideBarFlag = 0

        /** Marks [item] as the only selected one and opens its fragment. */
        @JvmStatic
        fun selectItem(sideBar: SideBar, item: SideBarItem) {
            sideBar.adapter.items = sideBar.adapter.items.map {
                SideBarItem(it.sideBarItem, it.nameVisible, it.sideBarItem == item.sideBarItem, it.openFragment)
            }
            item.openFragment.invoke()
        }
    }
}
