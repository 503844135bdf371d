package accessdelegates

import live.sollevel.studio.domain.changeaccess.ChangeAccessStore
import live.sollevel.studio.domain.changeaccess.ChangeAccessStoreFactory
import mvi.Bootstrapper
import mvi.Executor2

/**
 * The delegate ChangeAccessComponent hands the store factory first (its chargeProvider): it runs
 * the store's actions.
 */
internal interface ChangeAccessIntentDelegate :
    Executor2<ChangeAccessStore.Action, ChangeAccessStore.State, ChangeAccessStoreFactory.ChangeAccessResult, ChangeAccessStore.Effect>

/**
 * The delegate ChangeAccessComponent hands the store factory second (its accessProvider): it runs
 * the screen's intents.
 */
internal interface ChangeAccessActionDelegate :
    Bootstrapper<ChangeAccessStore.Intent, ChangeAccessStore.State, ChangeAccessStoreFactory.ChangeAccessResult, ChangeAccessStore.Effect>
