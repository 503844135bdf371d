/*
 * A builder callback that calls c with the binder's model flow and the view, then calls b with a
 * BindFlowsCollectBlock and the binder's store events.
 */
package com.dravotra.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.b_2

class BindFlowsFirstBlock<Intent : Any, Label : Any, Action : Any, Model : Any, Event : Any>(
    private val binder: BaseBinder<Intent, Label, Action, Model, Event, MviView<Model, Intent>>,
    private val view: MviView<Model, Intent>
) : (b_2) -> Unit {

    override fun invoke(builder: b_2) {
        builder.c(binder.modelFlow(), view)

        // Events collected here go through BindFlowsCollectBlock to handleLabel.
        builder.b(BindFlowsCollectBlock(binder), binder.storeEvents())
    }

}
