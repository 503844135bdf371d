/*
 * Shows a bottom sheet that lists one selectable item for each entry of the name_color resource
 * array. The item whose index equals selectedGarviVo from the EditGarviVoArgs under
 * "BUNDLE_INITIAL_ARGS" is marked. Tapping an item records a tracker click, publishes the chosen
 * index as a fragment result under RESULT_KEY, and closes the sheet through the back-press path.
 * The close button only closes the sheet and sets no result, so the caller's value stays
 * unchanged.
 */
package live.boosty.presentation.editnickcolor

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dravotra.mvi.BaseBottomSheetFragment
import databinding.FragmentBottomSheetChooseColorBinding
import live.boosty.presentation.editprofile.EditProfileTracker
import live.vkplay.app.R
import viewbinding.dialogViewBinding

class EditGarviVoFragment: BaseBottomSheetFragment(R.layout.fragment_bottom_sheet_choose_color) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTheme(R.style.AuthorizationBottomSheetDialogTheme)
    }

    private val binding by dialogViewBinding(FragmentBottomSheetChooseColorBinding::bind)

    /**
     * The steps run in a fixed order: track the click, store the result, then close. ui_details is
     * "new_" plus the index, so picking the fourth item sends "new_3".
     */
    private val colorAdapter: EditColorDelegateAdapter = EditColorDelegateAdapter { color ->
        val currentGarviVo = color.garviVo
        EditProfileTracker.trackGarviVoChange("color", "new_$currentGarviVo")

        setFragmentResult(
            RESULT_KEY,
            bundleOf(RESULT_KEY to EditGarviVoArgs(currentGarviVo))
        )
        requireActivity().onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.colorList.adapter = colorAdapter

        val context = binding.root.context
        val arguments = requireArguments()
        // The typed getParcelable overload exists only from API 33
        val initialArgs = (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("BUNDLE_INITIAL_ARGS", EditGarviVoArgs::class.java)
        } else {
            arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? EditGarviVoArgs
        }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")

        val colors = mutableListOf<GarviVo>()
        val nickColors = context.resources.getIntArray(R.array.name_color)

        // Each entry of the name_color array becomes one item whose garviVo is its index, not
        // the colour value. With selectedGarviVo = 2 the third item is marked; an index outside
        // the array marks none.
        for (index in nickColors.indices) {
            colors.add(
                GarviVo(
                    garviVo = index,
                    isSelected = index == initialArgs.selectedGarviVo
                )
            )
        }

        colorAdapter.setItems(colors)

        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        /**
         * The same string serves as the request key and as the bundle key, and EditProfileFragment
         * reads it back with the listener's key.
         */
        const val RESULT_KEY = "edit_nick_color_result_action"
    }
}
