/*
 * A suspending callback that passes each label it gets straight to the binder's handleLabel.
 */
package com.dravotra.mvi

class BindFlowsCollectBlock<Intent : Any, Label : Any, Action : Any, Model : Any, Event : Any>(
    private val binder: BaseBinder<Intent, Label, Action, Model, Event, MviView<Model, Intent>>
) : suspend (Label) -> Unit {

    override suspend fun invoke(label: Label) {
        binder.handleLabel(label)
    }
}
