/*
 * Declares factory calls for chat screens: a viewers dialog for a blog with layout and
 * subscribe-confirmation flags, page and tab fragments built from the same ChatArgs, and a
 * viewing-settings sheet.
 */
package navigation2;

import app.chat.boxes.TvChatFragment;
import chat.ui.ChatFragment;
import live.sollevel.chat.ViewersDialog;
import live.sollevel.chat.ViewingSettingsBottomSheet;
import live.sollevel.models.domain.dashboard.Blog;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public interface ChatScreenFactory {

    ViewersDialog viewersDialog(Blog blog, boolean mobileLayout, boolean subscribeConfirmation);

    ChatFragment chatPage(ArgsCommon.ChatArgs args);

    TvChatFragment chatTab(ArgsCommon.ChatArgs args);
    ViewingSettingsBottomSheet viewingSettings();
}
