package live.boosty.presentation.stream.pelreza.chat.smile.category

import app.ui.DiffItemCallbackKt
import evletro.AlwaysSameContentCallback
import evletro.ItemClassDiffCallback
import live.vkplay.chat.presentation.chat.smile.category.EvleTroCategoryDelegateAdapter

/**
 * The category strip's adapter as SmilesViewImplDelegate builds it: EvleTroCategoryDelegateAdapter
 * over the category diff, with its content and loading rows (as its Java copy adds them).
 */
internal fun CategoryAdapter(onCategorySelected: (EvleTroCategoryItem.Content) -> Unit) =
    EvleTroCategoryDelegateAdapter(
        DiffItemCallbackKt.createDiffItemCallback(ItemClassDiffCallback.instance, null, AlwaysSameContentCallback.instance, 2),
        evleTroCategoryDelegate(onCategorySelected),
        smileLoadingNavigationCategoryDelegate(),
    )
