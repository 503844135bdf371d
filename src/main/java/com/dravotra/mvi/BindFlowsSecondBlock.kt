/*
 * A builder callback that calls a with the binder's intent flow for this view and the binder's
 * store.
 */
package com.dravotra.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.b_2

class BindFlowsSecondBlock<Intent : Any, Label : Any, Action : Any, Model : Any, Event : Any>(
    private val binder: BaseBinder<Intent, Label, Action, Model, Event, MviView<Model, Intent>>,
    private val view: MviView<Model, Intent>
) : (b_2) -> Unit {

    override fun invoke(builder: b_2) {
        builder.a(binder.intentFlow(view), binder.store)
    }
}
