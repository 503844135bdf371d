/*
 * Fixes the Executor2 type arguments shared by chat action handlers: store actions, chat state,
 * chat actions and chat effects.
 */
package app.chat.effects;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;

import mvi.Executor2;

public interface ChatStoreEffect extends Executor2<ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> {
}
