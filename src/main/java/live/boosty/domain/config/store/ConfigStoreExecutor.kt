/*
 * Binds the config store's intent, action, state, message and label types to the shared suspend
 * delegation executor. It passes the dispatcher provider and the injected intent and action
 * handler sets through unchanged.
 */
package live.boosty.domain.config.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import dispatchers.DispatchersProvider
import handlers.ActionHandler
import handlers.IntentHandler
import live.boosty.domain.config.store.ConfigStore.Action
import live.boosty.domain.config.store.ConfigStore.Intent
import live.boosty.domain.config.store.ConfigStore.Label
import live.boosty.domain.config.store.ConfigStore.State
import live.boosty.domain.config.store.ConfigStoreFactory.ConfigStoreAction

internal class ConfigStoreExecutor(
    dispatchersProvider: DispatchersProvider,
    intentHandlers: Set<IntentHandler>,
    actionHandlers: Set<ActionHandler>
) :
    SuspendDelegationExecutor<Intent, Action, State, ConfigStoreAction, Label>(
        dispatchersProvider, intentHandlers, actionHandlers)
