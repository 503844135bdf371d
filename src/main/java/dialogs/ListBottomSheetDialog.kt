/*
 * Base for bottom-sheet dialogs that show a single list. onCreate builds the adapter from the
 * subclass's createBinder, routes taps to onItemSelected, and sets a RecyclerView as the content
 * before the sheet is expanded. onStart then caps the window width. Subclasses fill the list
 * through the public adapter, which stays null until onCreate has run.
 */
package dialogs

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialogs.DialogAdapter.DialogItem
import live.vkplay.app.R

internal abstract class ListBottomSheetDialog<ViewBindingType : ViewBinding, ItemType : DialogItem>(
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {
    var adapter: DialogAdapter<ViewBindingType, ItemType>? = null

    abstract fun createBinder(): ItemBinder<ViewBindingType, ItemType>

    abstract fun onItemSelected(item: ItemType)

    fun adjustWidth() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val bounds: Rect
        if (Build.VERSION.SDK_INT >= 30) {
            bounds = windowManager.currentWindowMetrics.bounds
        } else {
            bounds = Rect()
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            bounds.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        }

        // Caps the width at MAX_WIDTH. With MAX_WIDTH at 960, a 1080 px wide screen gives 960 and
        // a 720 px screen gives 720.
        val width: Int = if (bounds.width() >= MAX_WIDTH) {
            MAX_WIDTH
        } else {
            bounds.width()
        }

        // -1 is MATCH_PARENT, so the height fills the screen.
        window?.setLayout(width, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = DialogAdapter<ViewBindingType, ItemType>(createBinder()).apply {
            onItemClick = { item ->
                this@ListBottomSheetDialog.onItemSelected(item)
            }
        }

        val recyclerView = LayoutInflater.from(context)
            .inflate(R.layout.one_video_dialog_view, null, false) as RecyclerView
        setContentView(recyclerView)
        recyclerView.apply {
            // With no item or layout animations, submitList updates appear at once.
            itemAnimator = null
            layoutAnimation = null
            adapter = this@ListBottomSheetDialog.adapter
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context)
            clipToOutline = true
        }

        // design_bottom_sheet is the frame that the Material BottomSheetDialog wraps the content
        // in. Clearing its background and expanding it opens the list fully, without the default
        // sheet background.
        val sheet: FrameLayout? = findViewById(R.id.design_bottom_sheet)
        if (sheet != null) {
            sheet.background = null
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        adjustWidth()
    }

    companion object {
        /**
         * 480 dp converted to pixels with the system display density and computed once, so at
         * density 2.0 this is 960.
         */
        val MAX_WIDTH = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            480f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
