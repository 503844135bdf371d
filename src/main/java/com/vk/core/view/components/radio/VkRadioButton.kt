/*
 * A radio button that reads its styled attributes once, at construction, and sets its button
 * drawable, background and 24 dp minimum size. It applies a computed tint only when the styled
 * attribute at index 2 is absent, and records that choice in useDefaultTint. onSaveInstanceState
 * copies the flag into SavedState, which writes the superclass state and then the flag as an int.
 * onRestoreInstanceState reads the flag back.
 */
package com.vk.core.view.components.radio

import density.DensityUtils
import drawable.DrawableHelper
import savedstate.SuperStateParcelable
import styleable.ResourceStyleables
import tint.TintHelper
import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class VkRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs, 0) {
    // The default tint is applied only when no tint attribute is set in the layout.
    var useDefaultTint: Boolean = true

    init {
        val obtainedAttributes = context.obtainStyledAttributes(
            attrs,
            ResourceStyleables.VkRadioButton,
            2130969949,
            0
        )
        // hasValue must be read before recycle, because the typed array can't be used after it is
        // recycled.
        useDefaultTint = !obtainedAttributes.hasValue(2)
        obtainedAttributes.recycle()

        setButtonDrawable(2131231328)

        // Restoring state later changes only this flag, not the tint set here.
        if (useDefaultTint) {
            setButtonTintMode(PorterDuff.Mode.SRC_IN)
            buttonTintList = TintHelper.resolveTintList(this)
        }

        background = DrawableHelper.resolveDrawable(2130970022, context)
        minimumHeight = DensityUtils.dpToPx(24f)
        minimumWidth = DensityUtils.dpToPx(24f)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state, including null, is ignored, so the superclass state is not restored
        // either.
        if (state !is SavedState) {
            return
        }

        super.onRestoreInstanceState(state.superState)

        useDefaultTint = state.checked
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass returns null, no SavedState is created and null is returned.
        return super.onSaveInstanceState()?.let { superState ->
            SavedState(superState).apply {
                checked = useDefaultTint
            }
        } ?: return null
    }

    class SavedState : SuperStateParcelable {
        var checked: Boolean = true

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel, classLoader: ClassLoader?) : super(source, classLoader) {
            // Nonzero means true, matching the 1 or 0 that writeToParcel writes after the super
            // state.
            checked = source.readInt() != 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                // This overload passes a null class loader to the constructor.
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source, null)

                override fun createFromParcel(
                    source: Parcel,
                    classLoader: ClassLoader
                ): SavedState {
                    return SavedState(source, classLoader)
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeInt(if (checked) 1 else 0)
        }
    }
}
