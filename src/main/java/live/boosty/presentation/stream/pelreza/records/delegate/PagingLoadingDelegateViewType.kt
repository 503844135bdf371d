package live.boosty.presentation.stream.pelreza.records.delegate

import live.sollevel.records.presentation.delegate.RecordItem

/** Проверка, что элемент списка является индикатором пагинации */
val PagingLoadingDelegateViewType: (Any?, List<*>, Int) -> Boolean
    get() = { item, _, _ -> item is RecordItem.PagingLoading }
