/*
 * Creates chat-related screens for navigation. It builds a viewers dialog from a blog and two role
 * flags, and ChatFragment and TvChatFragment instances that each carry the chat args as initial
 * arguments. The viewing-settings sheet is returned as one shared instance.
 */
package app.chat.screens;

import app.chat.boxes.TvChatFragment;
import app.ui.FragmentArgsKt;
import chat.ui.ChatFragment;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.ViewersDialog;
import live.sollevel.chat.ViewingSettingsBottomSheet;
import live.sollevel.models.domain.dashboard.Blog;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public final class ChatScreenFactory implements navigation2.ChatScreenFactory {
  @Override
  public final ViewersDialog viewersDialog(Blog blog, boolean isOwner, boolean areYouModerator) {
    // A null blog fails here before the dialog is built.
    Intrinsics.checkNotNullParameter(blog, "blog");
    return new ViewersDialog(blog, isOwner, areYouModerator);
  }

  @Override
  public final ChatFragment chatPage(ArgsCommon.ChatArgs args) {
    ChatFragment.Companion.getClass();
    ChatFragment fragment = new ChatFragment();
    // Args go in through setInitialArgs rather than a constructor, because Android rebuilds
    // fragments with their no-argument constructor.
    FragmentArgsKt.setInitialArgs(fragment, args);
    return fragment;
  }

  @Override
  public final TvChatFragment chatTab(ArgsCommon.ChatArgs args) {
    TvChatFragment.Companion.getClass();
    TvChatFragment fragment = new TvChatFragment();
    FragmentArgsKt.setInitialArgs(fragment, args);
    return fragment;
  }

  @Override
  public final ViewingSettingsBottomSheet viewingSettings() {
    // Every call returns the same instance rather than a new sheet.
    return ViewingSettingsBottomSheet.instance;
  }
}
