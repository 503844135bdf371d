/*
 * Shows a bottom sheet listing selectable name colors and reports the one the user picks. When the
 * view is created it reads the initial args, builds one item per entry of the name_color array
 * with the current choice marked, and hands the list to the adapter. Clicking an item logs a
 * tracker event, posts the chosen index as a fragment result under
 * "edit_nick_color_result_action", then pops the back stack through the same callback used for
 * system back. The close button dismisses the sheet without posting a result.
 */
package app.profile.garvivo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics.EventTracker
import com.github.terrakok.modo.Modo as Router
import app.ui.createDiffItemCallback
import app.util.AppUtils
import app.viewbinding.viewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewersDelegateFactory
import live.vkplay.app.R
import databinding.FragmentBottomSheetChooseColorBinding
import app.viewbinding.DualImageBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.profile.presentation.editnickcolor.EditGarviVoArgs
import live.vkplay.profile.presentation.editnickcolor.GarviVo
import dashboard.categories.ParentViewInflater

internal class EditGarviVoSheet : GarviVoBottomSheet() {

    /**
     * Must be assigned before any back press or item click, since both reach popBackStack(modo);
     * an unassigned value throws UninitializedPropertyAccessException.
     */
    lateinit var modo: Router

    /**
     * Nullable, so onViewCreated does nothing at all when no binding is available.
     */
    private val binding: FragmentBottomSheetChooseColorBinding? by viewBinding(GarviVoSheetBinder)

    /**
     * Enabled from construction and handed to the base class by getBackPressedCallback, so system
     * back pops through the router.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AppUtils.popBackStack(modo)
        }
    }

    /**
     * Items share identity by garviVo, so a change in selection rebinds the row instead of
     * replacing it.
     */
    private val colorAdapter: GarviVoAdapter = run {
        // Order matters: the event is tracked and the result is set before navigating back, so the
        // result exists before the sheet leaves. The bundle key and the request key are the same
        // string.
        val onColorClick: (GarviVo) -> Unit = { color ->
            val garviVo = color.garviVo
            EventTracker.trackEvent(
                EventTracker.Event("click", "change_nick_color", "ProfileEdit_page", "color", "new_$garviVo", null, null, null, null, null),
                "vkpl-myTracker"
            )
            val result = EditGarviVoArgs(garviVo)
            AppUtils.setFragmentResult(
                bundleOf("edit_nick_color_result_action" to result),
                this@EditGarviVoSheet,
                "edit_nick_color_result_action"
            )
            backCallback.handleOnBackPressed()
        }
        val adapter = GarviVoAdapter(
            createDiffItemCallback<GarviVo>(
                { oldItem: GarviVo, newItem: GarviVo -> oldItem.garviVo == newItem.garviVo },
                areContentsTheSame = { oldItem: GarviVo, newItem: GarviVo -> oldItem == newItem }
            )
        )
        // Forwards clicks on an item position to onColorClick with the adapter's item
        val clickHandler = GarviVoClickHandler(onColorClick, adapter)
        // Builds the single row type: GarviVo items bound to DualImageBinding rows, with the click
        // handler wired in by the view holder init block.
        val delegate = ViewersDelegateFactory<GarviVo, GarviVo, DualImageBinding>(
            GarviVoViewBindingFactory.INSTANCE as (LayoutInflater, ViewGroup) -> DualImageBinding,
            GarviVoViewTypeMatcher(0x3) as (GarviVo, List<GarviVo>, Int) -> Boolean,
            block = GarviVoViewHolderInit(clickHandler) as AdapterDelegateViewBindingViewHolder<GarviVo, DualImageBinding>.() -> Unit,
            layoutInflater = ParentViewInflater.INSTANCE as (ViewGroup) -> LayoutInflater
        )
        // Registered here, before onViewCreated sets items, so each row has a delegate to match
        // when the list arrives.
        adapter.delegates.addDelegate(delegate)
        adapter
    }

    /**
     * Looks up close, color_list and title in that order. id always holds the id being checked, so
     * the exception names the first view that is missing. title must exist even though only the
     * root, the list and close go into the binding.
     */
    private object GarviVoSheetBinder : (View) -> FragmentBottomSheetChooseColorBinding {

        override fun invoke(view: View): FragmentBottomSheetChooseColorBinding {
            var id = R.id.close
            val imageView = ViewBindings.findChildViewById<ImageView>(view, id)

            if (imageView != null) {
                id = R.id.color_list
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = R.id.title
                    val textView = ViewBindings.findChildViewById<TextView>(view, id)

                    if (textView != null) {
                        // The root must be a FrameLayout, otherwise the cast throws
                        // ClassCastException.
                        return FragmentBottomSheetChooseColorBinding(view as FrameLayout, recyclerView, imageView)
                    }
                }
            }

            // For example, if close is found but color_list is not, the message names color_list.
            throw NullPointerException(("Missing required view with ID: " + view.resources.getResourceName(id)))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = backCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            colorList.adapter = colorAdapter
            val context = root.context
            val bundle = requireArguments()
            // On API 33+ the typed lookup is used. Older versions use the deprecated call with a
            // safe cast, so a value of the wrong type becomes null.
            val initialArgs: EditGarviVoArgs? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", EditGarviVoArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<android.os.Parcelable>("BUNDLE_INITIAL_ARGS") as? EditGarviVoArgs
            }
            // A missing or mistyped entry ends here with IllegalArgumentException; a fragment with
            // no arguments bundle at all already fails in requireArguments.
            val contained = initialArgs ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // One item per entry in name_color, and the item's id is that entry's index. For
            // example, 3 entries with selectedGarviVo 1 give (0,false), (1,true), (2,false).
            val list = buildList {
                context.resources.getIntArray(R.array.name_color).indices.forEach {
                    add(GarviVo(it, it == contained.selectedGarviVo))
                }
            }
            colorAdapter.items = list
            // Closing only dismisses: no fragment result is set, unlike an item click.
            close.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object

}
