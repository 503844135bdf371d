/*
 * Runs an MVI store confined to the main thread. Intents from accept pass through a relay to the
 * executor, the reducer folds the executor's results into the state relay, and labels go out on a
 * separate channel. The executor is created and given its callbacks before the bootstrapper
 * starts, so actions sent during bootstrap reach a ready executor. Disposal is read from the state
 * relay itself, and the intent, action and result paths check it before touching the executor or
 * the state.
 */
package com.dravotra.mvi.store

import com.arkivanov.mvikotlin.utils.internal.assertOnMainThread
import mvicore.Bootstrapper
import mvicore.Executor
import mvicore.MviStore
import mvicore.Reducer
import mvirx.Disposable
import mvirx.LambdaObserver
import mvirx.Observer
import mvisubject.BehaviorRelay
import mvisubject.PublishRelay

class UnicastLabelStore<Intent : Any, Action : Any, Result : Any, State : Any, Label : Any>(
    initialState: State,
    bootstrapper: Bootstrapper<Action>?,
    executorFactory: () -> Executor<Intent, Action, State, Result, Label>,
    reducer: Reducer<State, Result>,
) : MviStore<Intent, State, Label> {
    private val bootstrapper: Bootstrapper<Action>? = bootstrapper
    private val reducer: Reducer<State, Result> = reducer

    init {
        // Fails fast if the store is built off the main thread, since every later entry point
        // asserts the same.
        assertOnMainThread()
    }

    private val intentRelay = PublishRelay<Intent>()

    /**
     * Seeded with initialState, so the state getter and new state subscribers get a value before
     * any result arrives.
     */
    private val stateRelay = BehaviorRelay(initialState)

    private val labelRelay = EventChannel<Label>(0)

    /**
     * The factory runs once, so each store owns its own executor instance.
     */
    private val executor: Executor<Intent, Action, State, Result, Label> = executorFactory()

    init {
        // Routes every accepted intent into onIntent.
        intentRelay.subscribe(LambdaObserver(null, ::onIntent))
        executor.init(object : Executor.Callbacks<State, Result, Label> {
            override fun onLabel(label: Label) {
                assertOnMainThread()
                labelRelay.onNext(label)
            }

            override fun onResult(result: Result) {
                assertOnMainThread()
                if (!isDisposed()) {
                    // Applies the result to the current state only while the store is live, so
                    // results arriving after dispose leave the state unchanged.
                    stateRelay.onNext(reducer.reduce(stateRelay.value, result))
                }
            }

            // Read live from the relay, so the executor always sees the most recently reduced
            // state.
            override val state: State
                get() = stateRelay.value
        })

        // The action callback is registered before invoke, because the bootstrapper may emit
        // actions right away.
        bootstrapper?.init { action ->
            assertOnMainThread()
            if (!isDisposed()) {
                executor.executeAction(action)
            }
        }
        bootstrapper?.invoke()
    }

    private fun onIntent(intent: Intent) {
        // Intents accepted after disposal are dropped here instead of reaching the executor.
        if (!isDisposed()) {
            executor.executeIntent(intent)
        }
    }

    override val state: State
        get() = stateRelay.value

    override fun labels(observer: Observer<in Label>): Disposable {
        assertOnMainThread()
        return labelRelay.subscribe(observer)
    }

    override fun accept(intent: Intent) {
        assertOnMainThread()
        intentRelay.onNext(intent)
    }

    override fun states(observer: Observer<in State>): Disposable {
        assertOnMainThread()
        return stateRelay.subscribe(observer)
    }

    override fun dispose() {
        assertOnMainThread()

        // Stops the producers (bootstrapper, executor) before completing the relays; completing
        // stateRelay is also what isDisposed then reports.
        if (!isDisposed()) {
            bootstrapper?.dispose()
            executor.dispose()
            intentRelay.onComplete()
            stateRelay.onComplete()
            labelRelay.onComplete()
        }
    }

    override fun isDisposed(): Boolean =
        !stateRelay.isActive
}
