package live.boosty.presentation.stream.pelreza.records.delegate

/** Привязка элемента пагинации: разметка не требует заполнения */
val PagingLoadingDelegateBinding: Any.() -> Unit
    get() = { }
