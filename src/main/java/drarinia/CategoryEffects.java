/*
 * Fixes the bootstrapper contract to the delete-account store's intent, state, result and label
 * types.
 */
package drarinia;

import deleteaccount.store.DeleteAccountStore;
import deleteaccount.store.DeleteAccountStoreFactory;

import mvi.Bootstrapper;

public interface CategoryEffects extends Bootstrapper<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStoreFactory.Result, DeleteAccountStore.Label> {}
