/*
 * Sits between the chat store and the UI. onLabel turns each ChatStore.Effect either into
 * navigation on the Modo router (dialogs, bottom sheets, link screens) or into a ChatEffect
 * emitted on the actions channel for the view to consume. closeViewersDialog finds the viewers
 * dialog in the router's chain, or falls back to the nearest non-dialog screen. The screen
 * factories and args are fixed at construction.
 */
package chat.ui;

import android.net.Uri;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.ui.MiscUtilsKt;
import app.util.AppUtils;
import com.github.terrakok.modo.Screen;
import events.ChannelEmitter;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import live.sollevel.chat.QuaviLiaDialog;
import live.sollevel.chat.OpenDeleteMessageDialog;
import live.sollevel.chat.PredictionBottomSheet;
import live.sollevel.chat.GarvoZoDialog;
import live.sollevel.chat.ViewersDialog;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.reward.presentation.HowGetPointsBottomSheet;
import live.vkplay.reward.presentation.RewardBottomSheet;
import navigation2.ChatScreenFactory;
import navigation2.LinkIntentScreens;
import navigation2.SmileScreenFactory;
import navigation2.StreamScreenFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Store binding is handled by DefaultStoreBinder. This class adds only effect routing and
 * viewers-dialog closing.
 */
public final class ChatViewModel extends DefaultStoreBinder {
    public final Modo modo;
    public final ArgsCommon.ChatArgs args;
    public final SmileScreenFactory briveRaScreens;
    public final ChatScreenFactory chatScreens;
    public final StreamScreenFactory streamScreens;
    /**
     * Effects the view must act on itself, such as keyboard, toasts, copying and animations, go
     * out here instead of through the router.
     */
    public final ChannelEmitter<ChatEffect> actions;

    public ChatViewModel(Modo modo, ArgsCommon.ChatArgs args, SmileScreenFactory briveRaScreens, ChatScreenFactory chatScreens, StreamScreenFactory streamScreens, ChatStore chatStore, ConfigProvider dispatchersProvider) {
        super(chatStore, dispatchersProvider);
        // All seven arguments are checked first. Any null throws NullPointerException before a
        // field is assigned.
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(briveRaScreens, "briveRaScreens");
        Intrinsics.checkNotNullParameter(chatScreens, "chatScreens");
        Intrinsics.checkNotNullParameter(streamScreens, "streamScreens");
        Intrinsics.checkNotNullParameter(chatStore, "chatStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.modo = modo;
        this.args = args;
        this.briveRaScreens = briveRaScreens;
        this.chatScreens = chatScreens;
        this.streamScreens = streamScreens;
        this.actions = new ChannelEmitter<>(0);
    }

    /**
     * Searches the chain from the top screen downwards and stops at the first ViewersDialog it
     * finds. Example: for the chain [stream, viewers "v1", user dialog], "v1" is found and passed
     * to AppUtils.navigateToScreen. With no viewers dialog, it navigates back to the nearest
     * non-dialog screen.
     */
    public final void closeViewersDialog() {
        Modo router = this.modo;
        Intrinsics.checkNotNullParameter(router, "<this>");
        List<Screen> list = router.getState().getChain();
        // The iterator starts at size, so previous() yields the last (top) screen first.
        ListIterator<Screen> listIterator = list.listIterator(list.size());
        Object obj = null;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            Object objPrevious = listIterator.previous();
            Screen screen = (Screen) objPrevious;
            Intrinsics.checkNotNullParameter(screen, "it");
            if (Boolean.valueOf(screen instanceof ViewersDialog).booleanValue()) {
                obj = objPrevious;
                break;
            }
        }
        Screen viewersScreen = (Screen) obj;
        // A ViewersDialog with a null id is handled the same as no ViewersDialog at all, and goes
        // to the else branch.
        String id = viewersScreen != null ? viewersScreen.getId() : null;
        if (id != null) {
            AppUtils.navigateToScreen(router, id);
        } else {
            MiscUtilsKt.navigateBackToNonDialog(router);
        }
    }

    @Override
    public final void onLabel(Object obj) {
        ChatStore.Effect effect = (ChatStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");
        Modo router = this.modo;
        ChannelEmitter<ChatEffect> channelEmitter = this.actions;
        if (effect instanceof ChatStore.Effect.GoToTheChannel) {
            // Not navigated here. The blog URL is emitted for the view to handle.
            channelEmitter.emit(new ChatEffect.GoToTheChannel(((ChatStore.Effect.GoToTheChannel) effect).getBlogUrl()));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenLink) {
            // The link string is parsed into a Uri and forwarded as the screen built by
            // LinkIntentScreens.
            Uri uri = Uri.parse(((ChatStore.Effect.OpenLink) effect).getLink());
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            ModoExtensionsKt.forward(router, LinkIntentScreens.buildLinkScreen(uri));
            return;
        }
        if (effect instanceof ChatStore.Effect.CopyMessage) {
            ChatStore.Effect.CopyMessage copyMessageEffect = (ChatStore.Effect.CopyMessage) effect;
            // The message and its success text travel together, so the view can copy the message
            // and then show that text.
            channelEmitter.emit(new ChatEffect.CopyMessage(copyMessageEffect.message, copyMessageEffect.textSuccess));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenGarvoZo) {
            ChatStore.Effect.OpenGarvoZo openGarvoZo = (ChatStore.Effect.OpenGarvoZo) effect;
            // The dialog receives the blog, the opened user's id, the display name, the moderator
            // and owner flags, the message and the ban type, in that order.
            ModoExtensionsKt.forward(router, new GarvoZoDialog(openGarvoZo.getBlog(), openGarvoZo.getIdOfOpenUser(), openGarvoZo.getDisplayName(), openGarvoZo.getAreYouModerator(), openGarvoZo.getAreYouOwner(), openGarvoZo.getMessage(), openGarvoZo.getBanType()));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenDeleteMessageDialog) {
            ChatStore.Effect.OpenDeleteMessageDialog openDeleteMessageDialogEffect = (ChatStore.Effect.OpenDeleteMessageDialog) effect;
            // The delete dialog needs only the blog and the id of the message to delete.
            ModoExtensionsKt.forward(router, new OpenDeleteMessageDialog(openDeleteMessageDialogEffect.blog, openDeleteMessageDialogEffect.messageId));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenBriveRaBottomSheet) {
            ChatStore.Effect.OpenBriveRaBottomSheet openBriveRa = (ChatStore.Effect.OpenBriveRaBottomSheet) effect;
            // Smile info and the smile sheet use the same four fields but different screens from
            // briveRaScreens.
            ModoExtensionsKt.forward(router, this.briveRaScreens.briveRaSheet(openBriveRa.getUserId(), openBriveRa.getSmileId(), openBriveRa.getBlog(), openBriveRa.getButtonEnabled()));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenQuaviLiaDialog) {
            // Only the dialog type is taken from the effect.
            ModoExtensionsKt.forward(router, new QuaviLiaDialog(((ChatStore.Effect.OpenQuaviLiaDialog) effect).getType()));
            return;
        }
        // These four effects are singleton objects, so they are matched by equality with INSTANCE
        // rather than by type. Each maps to its own ChatEffect singleton.
        if (Intrinsics.areEqual(effect, ChatStore.Effect.ClearInputEffect.INSTANCE)) {
            channelEmitter.emit(ChatEffect.ClearInput.instance);
            return;
        }
        if (Intrinsics.areEqual(effect, ChatStore.Effect.ShowKeyboard.INSTANCE)) {
            channelEmitter.emit(ChatEffect.ShowKeyboard.instance);
            return;
        }
        if (Intrinsics.areEqual(effect, ChatStore.Effect.HideKeyboard.INSTANCE)) {
            channelEmitter.emit(ChatEffect.HideKeyboard.instance);
            return;
        }
        if (Intrinsics.areEqual(effect, ChatStore.Effect.ShowLimitReached.INSTANCE)) {
            channelEmitter.emit(ChatEffect.ShowLimitReached.instance);
            return;
        }
        if (effect instanceof ChatStore.Effect.ShowSuccessBlockUser) {
            // Only the author name is passed on for the success message.
            channelEmitter.emit(new ChatEffect.ShowSuccessBlockUser(((ChatStore.Effect.ShowSuccessBlockUser) effect).getAuthorName()));
            return;
        }
        if (effect instanceof ChatStore.Effect.ShowSuccess) {
            channelEmitter.emit(new ChatEffect.ShowSuccess(((ChatStore.Effect.ShowSuccess) effect).getDescription()));
            return;
        }
        if (effect instanceof ChatStore.Effect.ShowError) {
            channelEmitter.emit(new ChatEffect.ShowError(((ChatStore.Effect.ShowError) effect).getDescription()));
            return;
        }
        if (effect instanceof ChatStore.Effect.ShowErrorMessageTooLong) {
            // The symbol limit is passed through, so the view can show the allowed length.
            channelEmitter.emit(new ChatEffect.ShowErrorMessageTooLong(((ChatStore.Effect.ShowErrorMessageTooLong) effect).getMessageSymbolsLimit()));
            return;
        }
        if (effect instanceof ChatStore.Effect.ScrollToSmileItem) {
            ChatStore.Effect.ScrollToSmileItem scrollToSmileItem = (ChatStore.Effect.ScrollToSmileItem) effect;
            // The index and the smooth flag are passed through, so the view can decide between an
            // animated and an instant scroll.
            channelEmitter.emit(new ChatEffect.ScrollToSmileItem(scrollToSmileItem.getIndex(), scrollToSmileItem.getSmooth()));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenElvoVo) {
            ChatStore.Effect.OpenElvoVo openPriraZo = (ChatStore.Effect.OpenElvoVo) effect;
            // Opened through the priraZo screen of briveRaScreens. It takes the smiles, the blog,
            // the type and the button flag.
            ModoExtensionsKt.forward(router, this.briveRaScreens.priraZo(openPriraZo.getSmiles(), openPriraZo.getBlog(), openPriraZo.getElvoVoType(), openPriraZo.getButtonEnabled()));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenRewardBottomSheet) {
            ChatStore.Effect.OpenRewardBottomSheet openRewardBottomSheet = (ChatStore.Effect.OpenRewardBottomSheet) effect;
            // The reward sheet is built from the blog URL, the reward id and the channel points
            // carried by the effect.
            ModoExtensionsKt.forward(router, new RewardBottomSheet(openRewardBottomSheet.blogUrl, openRewardBottomSheet.rewardId, openRewardBottomSheet.channelPoint));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenHowGetPointsBottomSheet) {
            ChatStore.Effect.OpenHowGetPointsBottomSheet openHowGetPoints = (ChatStore.Effect.OpenHowGetPointsBottomSheet) effect;
            // Needs only the blog URL and the name of the channel points.
            ModoExtensionsKt.forward(router, new HowGetPointsBottomSheet(openHowGetPoints.blogUrl, openHowGetPoints.channelPointsName));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenViewingSettings) {
            // The effect carries no data; the screen comes entirely from chatScreens.
            ModoExtensionsKt.forward(router, this.chatScreens.viewingSettings());
            return;
        }
        if (effect instanceof ChatStore.Effect.StartCountAnimation) {
            ChatStore.Effect.StartCountAnimation startCountAnimation = (ChatStore.Effect.StartCountAnimation) effect;
            // Note the argument order: icon, flag, then count.
            channelEmitter.emit(new ChatEffect.StartCountAnimation(startCountAnimation.getResIdIcon(), startCountAnimation.isActionViewType(), startCountAnimation.getCount()));
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenPrediction) {
            // The prediction sheet is opened only once and never on TV.
            Object openedPrediction = null;
            // Scans the whole chain from the bottom. Any PredictionBottomSheet already present
            // stops the search. Example: a chain [stream, prediction] leaves openedPrediction set,
            // and nothing is forwarded.
            Iterator it = router.getState().getChain().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((Screen) next) instanceof PredictionBottomSheet) {
                        openedPrediction = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (openedPrediction == null && !this.args.isTv()) {
                ModoExtensionsKt.forward(router, new PredictionBottomSheet(((ChatStore.Effect.OpenPrediction) effect).getPredictionArgs()));
                return;
            }
            return;
        }
        if (effect instanceof ChatStore.Effect.OpenRestreamInfo) {
            // The last branch. An effect that reaches this point without matching any type falls
            // through and does nothing.
            ModoExtensionsKt.forward(router, this.streamScreens.restreamInfo(((ChatStore.Effect.OpenRestreamInfo) effect).getArgs()));
        }
    }
}
