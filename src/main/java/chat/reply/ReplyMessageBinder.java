/*
 * Fills the reply preview from the chat store state. It decides whether the current user may see
 * the reply, renders the replied-to author's badges and name into replyAuthor, and renders the
 * quoted text blocks into replyMessage. It then shows or hides the container. The link, name and
 * user-action callbacks created here dispatch events through the controller's chat view delegate,
 * and text redraws go through ReplyTextCallback and the controller's handler.
 */
package chat.reply;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import app.chat.image.ChatTextFormatter;
import app.chat.image.SmileSpans;

import app.config.AppConfig;

import app.layout.AppStateHolder;

import app.sollevel.support.PlayerUtils;

import ban.BanType;

import binding.ChatBinding;

import chat.reactions.ReactionClickListener;

import chat.ui.ChatViewDelegate;

import chatmessages.ChatLayoutDimens;

import ext.ViewBindingExtensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.models.data.ChatStream$ChatMessage;
import live.vkplay.models.data.ban.BanInfoDto;
import live.vkplay.models.domain.chat.IAuthor;
import live.vkplay.models.domain.dashboard.Blog;
import live.vkplay.models.domain.dashboard.Stream;
import live.vkplay.models.domain.textblock.TextBlock;
import live.vkplay.models.domain.user.BaseUser;

import util.HashUtils;

public final class ReplyMessageBinder extends Lambda implements Function1<ChatBinding, Unit> {
    /**
     * State rendered by invoke; the binder only reads it.
     */
    public final ChatStore.State state;

    public final ChatController chatController;

    public ReplyMessageBinder(ChatStore.State state, ChatController chatController) {
        this.state = state;
        this.chatController = chatController;
        super(1);
    }

    @Override
    public final Unit invoke(ChatBinding chatBinding) {
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        ChatStore.State state = this.state;
        String userId = state.userId;
        // A null userId marks a guest, and guests always pass the reply check below.
        boolean isLoggedIn = userId != null;
        Blog blog = state.blog;
        Stream.ChatSettings chatSettings = null;
        BaseUser owner;
        String ownerId = null;
        // ownerId stays null when there is no blog or no owner; with a null userId as well,
        // areEqual(null, null) makes isOwner true.
        if (blog != null && (owner = blog.owner) != null) {
            ownerId = owner.id;
        }
        boolean isOwner = Intrinsics.areEqual(ownerId, userId);
        BanInfoDto banInfoDto = state.banInfo;
        // No ban info means no ban type, which is the only way the ban clause below can pass.
        BanType banType = banInfoDto == null ? null : AppStateHolder.toBanType(banInfoDto);
        // chatSettings stays null when the blog or its stream is absent, and the check below
        // treats null as unrestricted.
        if (blog != null) {
            Stream stream = blog.stream;
            if (stream != null) {
                chatSettings = stream.chatSettings;
            }
        }
        // The reply is hidden only for logged-in, non-privileged users who are banned or restricted by the chat settings.
        boolean replyAllowed = banType == null && (chatSettings == null || !chatSettings.isRestricted) || state.isModerator || isOwner || !isLoggedIn;
        ChatStream$ChatMessage replyMessage = state.replyMessage;
        // The views are rewritten only when the reply will show; otherwise their old text stays,
        // but the container is hidden at the end.
        if (replyMessage != null && replyAllowed) {
            // Colour palette for author names, handed to the name span helper together with the
            // author's garviVo value.
            int[] intArray = ViewBindingExtensions.getContext(chatBinding).getResources().getIntArray(R.array.name_color);
            Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
            TextView textView = chatBinding.replyAuthor;
            Intrinsics.checkNotNullExpressionValue(textView, "replyAuthor");
            ChatController chatController = this.chatController;
            chatController.getClass();
            IAuthor author = replyMessage.author;
            ReactionClickListener reactionClickListener = new ReactionClickListener(chatController, 1, author);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
            List<IAuthor.Badge> list = author.badges;
            // A null badge list renders no badges; each badge adds a placeholder span of
            // badgeSize, filled later by BadgeImageLoader, followed by one space.
            if (list != null) {
                for (IAuthor.Badge badge : list) {
                    SmileSpans.appendSmilePlaceholderDefault(spannableStringBuilder, ChatLayoutDimens.badgeSize, new ArrayList(), textView, new BadgeImageLoader(textView, badge));
                    spannableStringBuilder.append(" ");
                }
            }
            // The display name is trimmed, normalized and given one trailing space; for example, "
            // Ann " trims to "Ann" before normalization.
            final String name = HashUtils.concat(PlayerUtils.normalizeName(StringsKt.trim(author.displayName).toString()), " ");
            // getLastIndex is length minus one, so nameStart equals the builder length before the
            // name is appended; a builder holding 4 characters gives 4.
            int nameStart = StringsKt.getLastIndex(spannableStringBuilder) + 1;
            spannableStringBuilder.append((CharSequence) name);
            // nameEnd is the index of the trailing space, nameStart plus the name length minus
            // one; for "Ann " starting at 4 it is 7.
            int nameEnd = StringsKt.getLastIndex(spannableStringBuilder);
            // Applies the coloured, clickable name span between nameStart and nameEnd, with the
            // click routed to reactionClickListener.
            ChatTextFormatter.applyNameSpanWithDefaults(spannableStringBuilder, reactionClickListener, intArray, author.garviVo, nameStart, nameEnd, false, 96);
            textView.setText(spannableStringBuilder);
            TextView textView2 = chatBinding.replyMessage;
            Intrinsics.checkNotNullExpressionValue(textView2, "replyMessage");
            boolean animateSmiles = state.animateSmiles;
            // Redraw callback for the message view; each call starts a BlinkRunnable loop on the
            // controller's handler.
            ReplyTextCallback replyTextCallback = new ReplyTextCallback(textView2, chatController);
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("");
            List<TextBlock> list2 = replyMessage.text;
            // All three click handlers dispatch through this one delegate, which also supplies the
            // text, smile and link configs.
            final ChatViewDelegate chatViewDelegate = chatController.chatView;
            final ReplyUserClickHandler replyUserClickHandler = new ReplyUserClickHandler(chatViewDelegate);
            final ReplyNameClickHandler replyNameClickHandler = new ReplyNameClickHandler(chatViewDelegate);
            final ReplyUserInfoHandler replyUserInfoHandler = new ReplyUserInfoHandler(chatController);
            // Appends every text block of the replied message; fresh empty lists and
            // EmptyIntProvider are used for this single render, and the app config is read anew on
            // each bind.
            ChatTextFormatter.appendTextBlocks(spannableStringBuilder2, list2, chatViewDelegate.textFormatConfig, chatViewDelegate.smileConfig, chatViewDelegate.linkConfig, animateSmiles, textView2, EmptyIntProvider.INSTANCE, new ArrayList(), new ArrayList(), replyUserClickHandler, replyNameClickHandler, replyTextCallback, replyUserInfoHandler, AppConfig.INSTANCE.current());
            textView2.setText(spannableStringBuilder2);
        }
        View container = chatBinding.replayMessageContainer;
        Intrinsics.checkNotNullExpressionValue(container, "replayMessageContainer");
        // 0 is View.VISIBLE and 8 is View.GONE, so a missing or disallowed reply takes no space in
        // the layout.
        container.setVisibility((replyAllowed && replyMessage != null) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
