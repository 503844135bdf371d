package live.boosty.presentation.stream.pelreza.chat.smile

import app.smile.adapter.EmptyPayloadDiffCallback
import app.smile.adapter.SmileItemDiffCallback
import app.ui.DiffItemCallbackKt
import app.smile.adapter.SmileAdapter as SmileListAdapter

/**
 * The smile grid's adapter as SmilesViewImplDelegate builds it: app.smile.adapter.SmileAdapter over
 * the smile diff, with a delegate for every SmileItem row (its Java copy, SmilesViewDelegate, adds
 * the same rows). onAdapterStartsFilling is the error row's retry; onSmileSelected a smile's tap.
 */
internal fun SmileAdapter(
    onAdapterStartsFilling: () -> Unit,
    onSmileSelected: (SmileItem.SmileImage) -> Unit,
) = SmileListAdapter(
    DiffItemCallbackKt.createDiffItemCallback(SmileItemDiffCallback.INSTANCE, null, EmptyPayloadDiffCallback.INSTANCE, 2),
    smilesCategoryDelegate(),
    smilesCategoryLoadingDelegate(),
    spaceDelegate(),
    smileDelegate(onSmileSelected),
    smilesLoadingDelegate(),
    smilesErrorDelegate(onAdapterStartsFilling),
    smilesSearchEmptyDelegate(),
)
