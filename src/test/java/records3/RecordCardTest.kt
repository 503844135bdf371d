/*
 * Builds a RecordViewHolder adapter by hand with one adapter-delegates view-binding delegate, then
 * lays out two records in a RecyclerView to check each card's texts, paid badge and click. The
 * delegate's inflater, item matcher, parent inflater and bind block are passed as cast function
 * values. The bind block wires a RecordClickListener whose selection callback appends to the
 * clicked list. Setting the items, idling the looper, and measuring and laying out the list must
 * happen in that order before holders exist at positions 0 and 1.
 */
package records3

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.items.TabletStreamBinding
import app.dashboard2.RecordDiff
import app.ui.DiffItemCallbackKt
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.Record
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import subscriptions.RecordClickListener
import subscriptions.RecordSelectionListener
import subscriptions.RecordViewHolder
import records.RecordParentInflater

/**
 * Followed channels, tablet: the history row's record card, its delegate built as
 * subscriptions/SubscriptionsGridDelegate builds it, shows the owner and title, marks only
 * subscription-level records as paid, and a tap reports the record.
 */
@RunWith(RobolectricTestRunner::class)
class RecordCardTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun cardShowsOwnerAndTitleAndPaidBadgeOnlyForLevelRecords() {
        val clicked = mutableListOf<Record>()
        // The adapter is built with a diff callback from RecordDiff, and the looper is idled after
        // the items are set before any holder is read.
        val adapter = RecordViewHolder(DiffItemCallbackKt.createDiffItemCallback(RecordDiff.INSTANCE, null, null, 6))
        // The unchecked casts adapt each object to the function type adapterDelegateViewBinding
        // takes, which is why @Suppress is needed. RecordItemMatcher(3) decides which items this
        // delegate handles, and both records must match because both get holders below.
        adapter.delegatesManager.addDelegate(adapterDelegateViewBinding<Record, Record, TabletStreamBinding>(
            RecordBindingInflater.INSTANCE as (LayoutInflater, ViewGroup) -> TabletStreamBinding,
            RecordItemMatcher(3) as (Record, List<Record>, Int) -> Boolean,
            RecordParentInflater.INSTANCE as (ViewGroup) -> LayoutInflater,
            RecordItemDelegate(null, RecordClickListener(RecordSelectionListener { clicked += it }))
                as AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding>.() -> Unit,
        ))
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val free = record(1, "alice", "Free talk", null)
        // Only the second record carries a SubscriptionLevelForContent, while the first passes
        // null. That difference is what the badge check relies on.
        val paid = record(2, "bob", "Paid talk", SubscriptionLevelForContent("l1", "Gold", 1, false, "e1"))

        adapter.items = listOf(free, paid)
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring exactly at 1080 by 1920 and laying out makes the linear list create holders
        // for both rows, so findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val cards = (0..1).map { (list.findViewHolderForAdapterPosition(it) as AdapterDelegateViewBindingViewHolder<*, *>).binding as TabletStreamBinding }

        assertEquals(listOf("alice", "bob"), cards.map { it.ownerName.text.toString() })
        assertEquals(listOf("Free talk", "Paid talk"), cards.map { it.title.text.toString() })
        // The badge is GONE for the record with a null level and VISIBLE for the record with a
        // level.
        assertEquals(listOf(View.GONE, View.VISIBLE), cards.map { it.paidRecord.visibility })
        // The card's click is debounced against the app-wide last click, which an earlier test may have set
        app.ui.lastClickTime = 0
        // The looper's clock advances one second before the click, and any work it had queued
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        cards[1].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list holds exactly one record, the paid one. This shows the listener passes the
        // bound item and reports nothing else.
        assertEquals(listOf(paid), clicked)
    }

    /**
     * The id fills both record numbers, the blog id and the user id. The owner is both the blog
     * name and the user name. Apart from names and title, the two test records differ only in
     * level.
     */
    private fun record(id: Long, owner: String, title: String, level: SubscriptionLevelForContent?) = Record(
        id, "$id", null,
        Blog(id, owner, false, BaseUser("$id", owner), false, app.subscription.PriceTier.FREE, false, 0, null, "", false, "", "", false),
        title, null, "", Record.RecordCount(5, 0), 0, 60, false, null, null,
        AccessRestrictions(AccessRestrictions.Display(true)), level, 0, "ready",
    )
}
