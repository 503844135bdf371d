package live.boosty.presentation.editnickcolor

import android.content.res.ColorStateList
import android.view.LayoutInflater
import com.dravotra.commonui.ext.itemCallback
import g3.ItemGarviVoBinding
import live.vkplay.app.R
import xb.d_2
import yb.b_2

class EditColorDelegateAdapter(
    onClick: (GarviVo) -> Unit
) : d_2<GarviVo>(
    itemCallback<GarviVo>(
        sameItem = { old, new -> old.garviVo == new.garviVo },
        changePayload = { _, _ -> Unit }
    )
) {
    init {
        val onItemClick: (Int) -> Unit = { position ->
            onClick.invoke(e.f[position])
        }

        d.a(
            b_2(
                { inflater, parent ->
                    ItemGarviVoBinding.inflate(inflater, parent, false)
                },
                { item, _, _ ->
                    item is GarviVo
                },
                {
                    // The listener is set once per holder; the item is looked up by position at
                    // click time.
                    S.color.setOnClickListener(ColorClickListener(this, onItemClick))

                    s {
                        // garviVo indexes R.array.name_color; a value outside the array throws
                        // ArrayIndexOutOfBoundsException.
                        val color = U.resources.getIntArray(R.array.name_color)[t().garviVo]
                        S.color.setImageTintList(ColorStateList.valueOf(color))

                        // A selected item gets the bright background; otherwise the background
                        // matches the tint.
                        val bgColor = if (t().isSelected) {
                            ColorStateList.valueOf(U.getColor(R.color.bright))
                        } else {
                            ColorStateList.valueOf(color)
                        }
                        S.color.setBackgroundTintList(bgColor)
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
            )
        )
    }
}
