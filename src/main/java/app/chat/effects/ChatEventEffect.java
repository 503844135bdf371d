/*
 * Fixes the Bootstrapper type arguments shared by chat event handlers: chat events, chat state,
 * chat actions and chat effects.
 */
package app.chat.effects;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;

import mvi.Bootstrapper;

public interface ChatEventEffect extends Bootstrapper<ChatStore.Event, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> {
}
