/*
 * Rebinds a pinned-message banner each time the adapter delivers the payload list for its view
 * holder. The expanded and fullscreen flags are always copied from the current item. The full
 * content rebuild runs only when the payloads lack FixedChangePayload and the item has a pinned
 * message. That rebuild refills the reaction list, binds the moderator header and the author line
 * through AuthorMessageFormatter, renders the message body from parsed text blocks and sets the
 * date label. The holder, the reaction adapter and the params are the ones that
 * FixedMessageDelegateBinder created for this holder.
 */
package chat.banners.reactions;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.chat.banner.FixedChangePayload;
import app.chat.image.ChatTextFormatter;
import app.common.ListFactory;
import app.config.AppConfig;
import app.config2.ConfigProvider;
import kotlinx.coroutines.Job;
import com.bumptech.glide.request.target.Target;
import app.textblock.TextBlockMapper;
import binding.FixedMessageFrameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView;
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto;
import live.sollevel.models.data.ChatStream;

public final class FixedMessageBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {

    public final AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> holder;

    /**
     * This is the adapter already attached to the reactions list; this class only replaces its
     * items.
     */
    public final ReactionAdapter reactionAdapter;

    public final FixedMessageParams params;

    public FixedMessageBinder(AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> adapterViewHolder, ReactionAdapter reactionAdapter, FixedMessageParams fixedMessageParams) {
        super(1);
        this.holder = adapterViewHolder;
        this.reactionAdapter = reactionAdapter;
        this.params = fixedMessageParams;
    }

    /**
     * The list is the payload list for this bind; an empty list also triggers the full rebuild.
     */
    @Override
    public final Unit invoke(List<? extends Object> list) {
        List<? extends Object> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "it");
        AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> adapterViewHolder = this.holder;
        FixedMessageView fixedMessageView = adapterViewHolder.getBinding().fixedMessageView;
        // Applied before the payload check, so a FixedChangePayload-only update still expands or
        // collapses the view.
        fixedMessageView.setExpanded(adapterViewHolder.getItem().expanded);
        // A FixedChangePayload marks a change that the flag setters above and below already cover,
        // so the costly content rebuild is skipped.
        if (!list2.contains(FixedChangePayload.instance)) {
            // The name colour palette is passed to both bindAuthor calls.
            int[] intArray = fixedMessageView.getResources().getIntArray(live.sollevel.app.R.array.name_color);
            Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
            PinnedMessageDto pinnedMessageDto = adapterViewHolder.getItem().pinnedMessage;
            // With no pinned message nothing is rebuilt, and the view's visibility is left as it
            // was.
            if (pinnedMessageDto != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
                boolean z = pinnedMessageDto.reactable;
                ReactionAdapter reactionAdapter = this.reactionAdapter;
                // Only reactable messages show their reaction counts. The picker row is
                // additionally gated by reactionsSetVisible. Visibility 0 is VISIBLE and 8 is
                // GONE.
                if (z) {
                    reactionAdapter.setItems(pinnedMessageDto.reactions);
                    fixedMessageView.getReactionsList().setVisibility(0);
                    fixedMessageView.getReactionsSet().setVisibility(adapterViewHolder.getItem().reactionsSetVisible ? 0 : 8);
                } else {
                    fixedMessageView.getReactionsList().setVisibility(8);
                    fixedMessageView.getReactionsSet().setVisibility(8);
                }
                TextView headerModerator = fixedMessageView.getHeaderModerator();
                FixedMessageParams fixedMessageParams = this.params;
                Function3<String, String, ChatStream.ChatMessage, Unit> function3 = fixedMessageParams.onAuthorClick;
                // false leaves the moderator name as plain text with no click or colour span.
                AuthorMessageFormatter.bindAuthor(pinnedMessageDto.pinner, headerModerator, intArray, false, function3);
                MessageInvalidateStarter messageInvalidateStarter = new MessageInvalidateStarter(fixedMessageParams, fixedMessageView);
                // Splits the pinned data into text blocks using the item's parse context;
                // appendTextBlocks renders them below.
                ArrayList arrayListParseTextBlocks = TextBlockMapper.parseTextBlocks(adapterViewHolder.getItem().parseContext, pinnedMessageDto.data);
                LifecycleOwner lifecycleOwner = fixedMessageParams.lifecycleOwner;
                ConfigProvider configProvider = fixedMessageParams.dispatchers;
                Map<Integer, List<Job>> map = fixedMessageParams.loadAnimatedImageJobs;
                boolean z2 = adapterViewHolder.getItem().animateImages;
                TextView message = fixedMessageView.getMessage();
                ZeroProvider zeroProvider = ZeroProvider.instance;
                // Fresh target lists are created on each bind and passed to appendTextBlocks,
                // which fills the builder.
                ArrayList<Target<Bitmap>> arrayList = new ArrayList<>();
                ArrayList<Target<File>> arrayList2 = new ArrayList<>();
                Function1<String, Unit> function1 = fixedMessageParams.onLinkClicked;
                Function1<String, Unit> function12 = fixedMessageParams.onSmileClicked;
                MessageAuthorSelected messageAuthorSelected = new MessageAuthorSelected(fixedMessageParams);
                int i3 = ChatTextFormatter.paddingLarge;
                // The shared animated-image job map, the animateImages flag, the link and smile
                // callbacks and the TV flag all come from the item or the params.
                ChatTextFormatter.appendTextBlocks(spannableStringBuilder, arrayListParseTextBlocks, lifecycleOwner, configProvider, map, z2, message, zeroProvider, arrayList, arrayList2, function1, function12, messageInvalidateStarter, messageAuthorSelected, AppConfig.INSTANCE.isTvVersion());
                fixedMessageView.getMessage().setText(spannableStringBuilder);
                TextView authorMessage = fixedMessageView.getAuthorMessage();
                Function3<String, String, ChatStream.ChatMessage, Unit> function32 = fixedMessageParams.onAuthorClick;
                // true gives the author's name a clickable span coloured from the palette.
                AuthorMessageFormatter.bindAuthor(pinnedMessageDto.author, authorMessage, intArray, true, function32);
                // The date is compared with today's date from the system clock and time zone. A
                // message created today at 14:05 shows "14:05" through sent_to; a message from an
                // earlier day uses the "d MMM" form through sent.
                LocalDate localDateNow = LocalDate.now();
                long j = pinnedMessageDto.createdAt;
                String string;
                // Messages pinned today show the time, older ones the day and month without dots.
                if (localDateNow.compareTo(ListFactory.toLocalDateTime(j).toLocalDate()) == 0) {
                    string = fixedMessageView.getContext().getString(live.sollevel.app.R.string.sent_to, ListFactory.toLocalDateTime(j).format(DateTimeFormatter.ofPattern("HH:mm")));
                    Intrinsics.checkNotNull(string);
                } else {
                    String string2 = fixedMessageView.getContext().getString(live.sollevel.app.R.string.sent, ListFactory.toLocalDateTime(j).format(DateTimeFormatter.ofPattern("d MMM")));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Removes every dot from the whole formatted string, including any dots in the
                    // sent template itself.
                    string = StringsKt.replace(string2, ".", "", false);
                }
                fixedMessageView.setDateText(string);
                // Shown only after all content is set, and only on this full-rebuild path.
                fixedMessageView.setVisibility(0);
            }
        }
        // Runs on every bind, whatever the payload.
        fixedMessageView.setFullscreen(adapterViewHolder.getItem().fullscreen);
        return Unit.INSTANCE;
    }
}
