/*
 * Shows StreamFilterBottomSheetFragment with GAMES as its initial argument. Every value the
 * fragment manager delivers under "stream_filter_chosen_key" is recorded in results. Tests click a
 * filter row or the close button, idle the main looper so the result is delivered, and compare the
 * whole recorded list.
 */
package live.vkplay.dashboard.presentation.streamfilter

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.setInitialArgs
import live.boosty.domain.dashboard.StreamFilterType
import live.sollevel.models.presentation.args.filter.StreamFiltersBottomSheetArgs
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The stream filter sheet as the StreamFiltersBottomSheet route opens it: the three filters, and the
 * answer under "stream_filter_chosen_key" that the dashboard reads.
 */
@RunWith(RobolectricTestRunner::class)
class StreamFilterBottomSheetFragmentTest {

    private lateinit var activity: FragmentActivity
    private val results = mutableListOf<Any?>()
    private lateinit var sheet: StreamFilterBottomSheetFragment

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Registered with the activity as lifecycle owner before the sheet is shown, so results
        // are delivered while the activity is started.
        activity.supportFragmentManager.setFragmentResultListener("stream_filter_chosen_key", activity) { _, bundle: Bundle ->
            @Suppress("DEPRECATION")
            results += bundle.get("stream_filter_chosen_key")
        }
        sheet = StreamFilterBottomSheetFragment().also { it.setInitialArgs(StreamFiltersBottomSheetArgs(StreamFilterType.GAMES)) }
        sheet.show(activity.supportFragmentManager, "filters")
        // Runs pending main-looper work so the show transaction commits and the sheet's view
        // exists.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows(): RecyclerView {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.filters)!!
        // Measured and laid out by hand at 1000 by 2000, so the RecyclerView creates child views
        // for the rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun showsTheThreeFiltersAndAnswersTheTappedOne() {
        val list = rows()
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals(listOf(activity.getString(R.string.all_streams), activity.getString(R.string.video_games),
            activity.getString(R.string.lifestyle)), titles)

        // The third row is the lifestyle filter, as the title check above shows.
        list.getChildAt(2).performClick()
        idle()

        // A single entry: one click yields exactly one answer.
        assertEquals(listOf(StreamFilterActionResult.Select(StreamFilterType.LIFESTYLE)), results)
    }

    @Test
    fun closeAnswersCancel() {
        // The close view answers Cancel instead of a selection.
        sheet.requireView().findViewById<android.view.View>(R.id.close)!!.performClick()
        idle()

        assertEquals(listOf(StreamFilterActionResult.Cancel), results)
    }
}
