/*
 * Bundles many small callbacks into one object: each instance pairs an integer kind with a target
 * object, and every method casts target to the type that method expects before using it. Only k
 * and f switch on kind; a, apply, onPositionChanged, openDatabase and g ignore it and act on
 * target directly. Most of k handles fragment results: it reads a Parcelable stored under the
 * given key, checks its concrete type, and turns it into an intent or event sent to the owning
 * screen's view or presenter. Creators must pair each kind with a target of the matching class,
 * because a mismatch fails with ClassCastException only when a method is called.
 */
package app.bundle;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dravotra.core.strings.ResourceString;

import app.callback.i1_2;
import app.bundle.b0_2;

import app.navigation.BundleArgsReader;
import app.util.AppUtils;
import app.records.RecordsFragment;
import app.records.tablet.TabletRecordsFragment;
import app.broadcast.BroadcastFragment;
import app.drarotro.BriveRaBottomSheet2;
import binding.ChatBinding;
import chat.ui.ChatFragment;
import chat.ui.ChatViewDelegate;
import content.ContentType;
import dashboard.ui.DashboardFragment;
import blog.streaminfo.StreamInfoFragment;
import categorylisting.CategoryListingFragment;
import records2.TvRecordsFragment;
import elvovo.ElvoVoFragment;
import elvovo.ElvoVoPresenter;
import elvovo.ElvoVoViewModel;
import ui.holder.StreamCardBinding;

import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import live.boosty.domain.listing.store.ListingStore;
import live.vkplay.app.R;
import live.vkplay.channel.presentation.ChannelFragment;
import live.vkplay.chat.domain.chat.ChatStore;
import live.boosty.presentation.stream.garvozo.ViewerActionType;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.domain.studio.UpdateRecordInfoArgs;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.DeleteRecordAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ResetBroadcastCredentialsAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions$Hide;
import live.vkplay.models.presentation.chooseOptions.content.OptionActions;
import live.vkplay.models.presentation.chooseOptions.content.ReportChannelActions$Report;
import live.sollevel.profile.domain.broadcast.store.BroadcastStore;
import live.sollevel.records.domain.RecordsStore;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;
import live.sollevel.brivera.presentation.ElvoVo;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

/**
 * Shared callback implementation; {@code kind} selects which body runs for the captured {@code target}.
 */
public final class BundleResultHandler
implements b0_2,
a2.p_2.a_2,
w2.e0_2.a_2,
a3.f_2.h_2.a_2,
q9.b_2.a_2,
p9.q_2.a_2 {
    /**
     * Selects the branch taken in k and f; the other methods never read it. In k, 0 and 9 through
     * 18 have their own branches and every other value falls to the stream-info branch; in f, 1
     * and 2 have branches and every other value does nothing.
     */
    public final int kind;
    /**
     * Captured receiver whose runtime class must match what the called method and chosen kind cast
     * it to; it is final and set once, so one instance always acts on the same object.
     */
    public final Object target;

    public BundleResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final uc.k0_2 a(int rendererIndex, x1.l0 trackGroup, int[] formatSupport) {
        // Target is read as the parameters object handed unchanged to every per-track entry built
        // below.
        a3.f_2.d_2 parameters = (a3.f_2.d_2) target;
        uc.j0_2<Integer> ordering = a3.f_2.k;
        uc.s_2.b_2 emptyList = uc.s_2.b;
        uc.s_2.a_2 builder = new uc.s_2.a_2<>();
        // Builds one entry per track in the group, in index order; formatSupport must hold at
        // least trackGroup.a values or the lookup throws ArrayIndexOutOfBoundsException. For a
        // group of three tracks this adds entries for indices 0, 1 and 2 paired with
        // formatSupport[0], [1] and [2]; for a group with no tracks the loop adds nothing.
        for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
            builder.c(new a3.f_2.b_2(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex]));
        }
        return builder.i();
    }

    @Override
    public final Object apply(Object object) {
        // Target is a caller-owned map from event id to a set; results are delivered by mutating
        // it, which is why the method returns null.
        Map metadataByEventId = (Map) target;
        Cursor cursor = (Cursor) object;
        f9.c_2 encoding = p9.q_2.y;
        // Consumes the cursor from its current position to its end and leaves it open; each row
        // must carry the id in column 0 and two strings in columns 1 and 2.
        while (cursor.moveToNext()) {
            // The long is autoboxed to Long for lookup and insertion, so the map's keys must be
            // Long for existing sets to be found.
            long eventId = cursor.getLong(0);
            Set set = (Set) metadataByEventId.get(eventId);
            // The first row for an id creates its set and later rows with the same id add to it.
            // For rows (7, a, x), (7, b, y), (9, c, z) the map ends with id 7 holding two entries
            // and id 9 holding one.
            if (set == null) {
                set = new HashSet<>();
                metadataByEventId.put(eventId, set);
            }
            set.add(new p9.q_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    public final void onPositionChanged(long position) {
        // Target is the player whose state is written and whose field f is called below.
        c60.l_2 player = (c60.l_2) target;
        float[] values = c60.l_2.B;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
        d70.p_2 state = player.t();
        // Only when the current state is a d70.j_2 holding a non-null d does its field d receive
        // the position; in every other state the write is skipped but the call below still runs.
        if (state instanceof d70.j_2) {
            d70.i_2 info = ((d70.j_2) state).d;
            if (info != null) {
                info.d = position;
            }
        }
        // Runs after the state write, so anything that reads that field during this call already
        // sees the new position.
        player.f.i(player, position);
    }

    public final Object openDatabase() {
        // Ignores kind and returns whatever the target's getWritableDatabase call yields.
        return ((p9.x_2) target).getWritableDatabase();
    }

    @Override
    public final void f(Object listener) {
        // Kinds 1 and 2 each cast listener to x1.c0_2.c_2, while every other kind expects an
        // i2.b_2; the casts happen before any call, so a mismatched listener fails before target
        // is used.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                {
                    i1_2 playbackInfo = (i1_2) target;
                    x1.c0_2.c_2 playerListener = (x1.c0_2.c_2) listener;
                    int constant = h2.k0_2.l0;
                    // Forwards only field e of the captured object to the listener's L; nothing
                    // else from it is passed.
                    playerListener.L(playbackInfo.e);
                    return;
                }
            case 2:
                {
                    // Target itself is the payload handed to the listener's j.
                    z1.b_2 event = (z1.b_2) target;
                    ((x1.c0_2.c_2) listener).j(event);
                    return;
                }
            // Does nothing beyond casting and dereferencing the listener, so its only possible
            // effects are a ClassCastException for a non-i2.b_2 or a NullPointerException for
            // null.
            default:
                {
                    ((i2.b_2) listener).getClass();
                    return;
                }
        }
    }

    @Override
    public final Object g() {
        // Ignores kind and delegates to the target's d().
        return ((p9.c_2) target).d();
    }

    @Override
    public final void k(Bundle bundle, String key) {
        // Defaults to 0 and is overwritten only by the mention branch when a message input exists.
        int selectionStart = 0;
        int kind = this.kind;
        // sheetId and value start null and only the unfollow branch assigns them; every other
        // branch uses value as a typed null in its pre-33 fallback.
        String sheetId = null;
        Object value = null;
        Object target = this.target;
        switch (kind) {
            // Generic adapter: forwards the call to the captured Kotlin function with key first
            // and bundle second, the reverse of this method's parameter order.
            case 0:
                {
                    kotlin.jvm.functions.Function2 function = (kotlin.jvm.functions.Function2) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "p0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "p1");
                    function.invoke(key, bundle);
                    return;
                }
            case 9:
                {
                    CategoryListingFragment fragment = (CategoryListingFragment) target;
                    CategoryListingFragment.Companion companion = CategoryListingFragment.Companion;
                    // These Kotlin checks throw on a null fragment, key or bundle before any work;
                    // the same guard opens each fragment branch below.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    // On API 33 and later the helper reads the value; below that, the untyped
                    // getParcelable is used and anything under key that is not an AlertDialogType
                    // becomes null. A null or other dialog type fails the check below, so such a
                    // result is ignored; the later dialog branches follow this same pattern.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (AlertDialogType) (stored instanceof AlertDialogType ? stored : value);
                    }
                    AlertDialogType type = (AlertDialogType) parcelable;
                    // Only a hide-channel confirmation acts: the dismissal is sent before the hide
                    // request, and both messages are resolved to text here so the intent carries
                    // ResourceString.Raw values.
                    if (type instanceof HideChannelAlertDialogType) {
                        fragment.getMviView().i(ListingStore.Intent.DismissDialog.INSTANCE);
                        o6.b_2 view = fragment.getMviView();
                        HideChannelAlertDialogType hideType = (HideChannelAlertDialogType) type;
                        String channelId = hideType.channelId;
                        // Success text is formatted with the channel name, so a channel named
                        // Alpha fills the placeholder of hide_channel_is_success; the error text
                        // is the fixed error_occurred resource.
                        String successText = fragment.m(R.string.hide_channel_is_success, hideType.channelName);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(successText, "getString(...)");
                        ResourceString.Raw successMessage = new ResourceString.Raw(successText);
                        String errorText = fragment.l(R.string.error_occurred);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                        ResourceString.Raw errorMessage = new ResourceString.Raw(errorText);
                        view.i(new ListingStore.Intent.HideChannel(channelId, successMessage, errorMessage));
                    }
                    return;
                }
            case 10:
                {
                    ChannelFragment fragment = (ChannelFragment) target;
                    ChannelFragment.Companion companion = ChannelFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Key and bundle are only null-checked; any result reaching this listener
                    // triggers the same button work.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    // When the binding is null nothing is posted.
                    androidx.viewbinding.ViewBinding binding = fragment.getMviView().a_6.e();
                    if (binding != null) {
                        StreamCardBinding cardBinding = (StreamCardBinding) binding;
                        View subscribeButton = cardBinding.buttonSubscribeOffline;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribeButton, "buttonSubscribeOffline");
                        // Picks the first visible target in order: subscribe button, then follow
                        // button, then the offline container as fallback; visibility 0 is
                        // View.VISIBLE. post queues the runnable on the view's message queue, so
                        // it runs after the current work on the main thread rather than inline.
                        if (subscribeButton.getVisibility() == 0) {
                            subscribeButton.post(new androidx.activity.m_2(14, cardBinding));
                        } else {
                            View followButton = cardBinding.buttonFollowOffline;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(followButton, "buttonFollowOffline");
                            if (followButton.getVisibility() == 0) {
                                followButton.post(new o2.o_2(9, cardBinding));
                            } else {
                                androidx.activity.o_2 action = new androidx.activity.o_2(10, cardBinding);
                                cardBinding.offlineContainer.post(action);
                            }
                        }
                    }
                    return;
                }
            case 11:
                {
                    ChatFragment fragment = (ChatFragment) target;
                    ChatFragment.Companion companion = ChatFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    // Same version split as the dialog branches, but here a missing or mismatched
                    // value is not ignored: it throws IllegalArgumentException.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) AppUtils.getViewerActionType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (ViewerActionType) (!(stored instanceof ViewerActionType) ? null : stored);
                    }
                    if (parcelable == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    ViewerActionType type = (ViewerActionType) parcelable;
                    // Four action types are handled; any other ViewerActionType is silently
                    // ignored.
                    if (type instanceof ViewerActionType.GoToChannel) {
                        kotlin.Pair[] pairs = new kotlin.Pair[1];
                        ViewerActionType.GoToChannel goToChannel = (ViewerActionType.GoToChannel) type;
                        ContentType source = ContentType.STREAM;
                        String blogUrl = goToChannel.blogUrl;
                        // Channel arguments carry the blog URL, ContentType.STREAM as the source
                        // and null as the third argument.
                        ArgsCommon.BlogArgs.BlogArgsDefault blogArgs = new ArgsCommon.BlogArgs.BlogArgsDefault(blogUrl, source, null);
                        FragmentManager manager = fragment.P().i();
                        // The string go_to_channel serves both as the pair key and as the request
                        // key passed to c0.
                        pairs[0] = new kotlin.Pair<>("go_to_channel", blogArgs);
                        manager.c0(n0.e_2.a(pairs), "go_to_channel");
                    } else if (type instanceof ViewerActionType.Mention) {
                        ChatViewDelegate.ViewerActions viewerActions = fragment.getMviView().viewerActions;
                        ViewerActionType.Mention mention = (ViewerActionType.Mention) type;
                        viewerActions.getClass();
                        String authorId = mention.authorId;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorId, "authorId");
                        String displayName = mention.displayName;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
                        // Mention inserts at the input's current selection start; with no binding
                        // or no input it falls back to position 0.
                        o6.b_2 chatView = viewerActions.this$0;
                        ChatBinding chatBinding = (ChatBinding) chatView.a_6.e();
                        if (chatBinding != null) {
                            TextView input = chatBinding.messageInput;
                            if (input != null) {
                                selectionStart = input.getSelectionStart();
                            }
                        }
                        chatView.i(new ChatStore.Event.SetMention(selectionStart, authorId, displayName));
                    } else if (type instanceof ViewerActionType.Unblock) {
                        ChatViewDelegate.ViewerActions viewerActions = fragment.getMviView().viewerActions;
                        ViewerActionType.Unblock unblock = (ViewerActionType.Unblock) type;
                        viewerActions.getClass();
                        String authorId = unblock.authorId;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorId, "authorId");
                        ChatStore.Event.UnblockAuthor unblockUser = new ChatStore.Event.UnblockAuthor(authorId);
                        viewerActions.this$0.i(unblockUser);
                    } else if (type instanceof ViewerActionType.Reply) {
                        ChatViewDelegate.ViewerActions viewerActions = fragment.getMviView().viewerActions;
                        ViewerActionType.Reply reply = (ViewerActionType.Reply) type;
                        viewerActions.getClass();
                        ChatStream.ChatMessage message = reply.message;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                        ChatStore.Event.Reply replyToMessage = new ChatStore.Event.Reply(message);
                        viewerActions.this$0.i(replyToMessage);
                    }
                    return;
                }
            case 12:
                {
                    DashboardFragment fragment = (DashboardFragment) target;
                    kotlin.reflect.KProperty<Object>[] properties = DashboardFragment.delegatedProperties;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    // OptionActions are read here through g.n_2.d on API 33 and later, with the
                    // same untyped fallback below that.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) g.n_2.d(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (OptionActions) (stored instanceof OptionActions ? stored : value);
                    }
                    OptionActions actions = (OptionActions) parcelable;
                    // Hide passes channel id and name straight to the dashboard intent; Cancel
                    // dismisses the options; anything else, including null, does nothing.
                    if (actions instanceof HideChannelActions$Hide) {
                        o6.b_2 view = fragment.getMviView();
                        HideChannelActions$Hide hide = (HideChannelActions$Hide) actions;
                        String channelId = hide.channelId;
                        String channelName = hide.channelName;
                        view.i(new DashboardStore.Intent.HideChannel(channelId, channelName));
                    } else if (actions instanceof OptionActions.Cancel) {
                        fragment.getMviView().i(DashboardStore.Intent.DismissOptions.INSTANCE);
                    }
                    return;
                }
            case 13:
                {
                    BroadcastFragment fragment = (BroadcastFragment) target;
                    BroadcastFragment.Companion companion = BroadcastFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (AlertDialogType) (stored instanceof AlertDialogType ? stored : value);
                    }
                    // Only a reset-credentials confirmation sends an intent, and that intent
                    // carries no data from the dialog.
                    if ((AlertDialogType) parcelable instanceof ResetBroadcastCredentialsAlertDialogType) {
                        fragment.getMviView().i(BroadcastStore.Intent.ResetCredentials.INSTANCE);
                    }
                    return;
                }
            case 14:
                {
                    RecordsFragment fragment = (RecordsFragment) target;
                    RecordsFragment.Companion companion = RecordsFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (AlertDialogType) (stored instanceof AlertDialogType ? stored : value);
                    }
                    AlertDialogType type = (AlertDialogType) parcelable;
                    // Close is sent before DeleteRecord; the record id comes from the dialog type
                    // while the confirmation text is the record_deleted resource.
                    if (type instanceof DeleteRecordAlertDialogType) {
                        fragment.getMviView().i(RecordsStore.Intent.Dialog.Close.INSTANCE);
                        o6.b_2 view = fragment.getMviView();
                        long recordId = ((DeleteRecordAlertDialogType) type).recordId;
                        String text = fragment.l(R.string.record_deleted);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        ResourceString.Raw message = new ResourceString.Raw(text);
                        view.i(new RecordsStore.Intent.DeleteRecord(recordId, message));
                    }
                    return;
                }
            case 15:
                {
                    TabletRecordsFragment fragment = (TabletRecordsFragment) target;
                    TabletRecordsFragment.Companion companion = TabletRecordsFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (AlertDialogType) (stored instanceof AlertDialogType ? stored : value);
                    }
                    AlertDialogType type = (AlertDialogType) parcelable;
                    // Identical to kind 14, acting on the tablet records fragment.
                    if (type instanceof DeleteRecordAlertDialogType) {
                        fragment.getMviView().i(RecordsStore.Intent.Dialog.Close.INSTANCE);
                        o6.b_2 view = fragment.getMviView();
                        long recordId = ((DeleteRecordAlertDialogType) type).recordId;
                        String text = fragment.l(R.string.record_deleted);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        ResourceString.Raw message = new ResourceString.Raw(text);
                        view.i(new RecordsStore.Intent.DeleteRecord(recordId, message));
                    }
                    return;
                }
            case 16:
                {
                    TvRecordsFragment fragment = (TvRecordsFragment) target;
                    TvRecordsFragment.Companion companion = TvRecordsFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (AlertDialogType) (stored instanceof AlertDialogType ? stored : value);
                    }
                    AlertDialogType type = (AlertDialogType) parcelable;
                    // Identical to kinds 14 and 15, acting on the TV records fragment.
                    if (type instanceof DeleteRecordAlertDialogType) {
                        fragment.getMviView().i(RecordsStore.Intent.Dialog.Close.INSTANCE);
                        o6.b_2 view = fragment.getMviView();
                        long recordId = ((DeleteRecordAlertDialogType) type).recordId;
                        String text = fragment.l(R.string.record_deleted);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        ResourceString.Raw message = new ResourceString.Raw(text);
                        view.i(new RecordsStore.Intent.DeleteRecord(recordId, message));
                    }
                    return;
                }
            case 17:
                {
                    ElvoVoFragment fragment = (ElvoVoFragment) target;
                    ElvoVoFragment.Companion companion = ElvoVoFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (AlertDialogType) (!(stored instanceof AlertDialogType) ? null : stored);
                    }
                    // Only an unfollow confirmation acts: the topmost ElvoVo screen on the router
                    // stack, if any, is handed with its id to g1.b_2.g, and the you_unfollow
                    // message is shown whether or not one was found.
                    if ((AlertDialogType) parcelable instanceof UnfollowAlertDialogType) {
                        b9.g_2 router = ((ElvoVoViewModel) fragment.viewModel.getValue()).router;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "<this>");
                        List<b9.q_2> stack = router.b.a;
                        // Walk the back stack from the top to find the last smile bottom sheet.
                        ListIterator<b9.q_2> iterator = stack.listIterator(stack.size());
                        Object candidate;
                        b9.q_2 screen;
                        // Stops at the first ElvoVo instance seen from the end; if the stack is
                        // empty or holds none, candidate ends null. For a stack of A, an ElvoVo X,
                        // then B, the walk checks B, then X, and stops with X.
                        do {
                            if (!iterator.hasPrevious()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.previous();
                            screen = (b9.q_2) candidate;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "it");
                        } while (!Boolean.valueOf(screen instanceof ElvoVo));
                        b9.q_2 sheet = (b9.q_2) candidate;
                        if (sheet != null) {
                            sheetId = sheet.getId();
                            value = sheetId;
                        }
                        // value mirrors sheetId, so the call is skipped both when no screen was
                        // found and when the found screen reports a null id.
                        if (value != null) {
                            g1.b_2.g(router, sheetId);
                        }
                        // The presenter comes from the fragment's first delegated property, and
                        // the you_unfollow text is fetched via getString before being sent in the
                        // intent.
                        kotlin.reflect.KProperty<Object> property = ElvoVoFragment.delegatedProperties[0];
                        o6.b_2 presenter = (ElvoVoPresenter) fragment.presenter.a(fragment, property);
                        String string = fragment.R().getString(R.string.you_unfollow);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        presenter.i(new ElvoVoStore.Intent.ShowMessage(string));
                        return;
                    }
                    return;
                }
            case 18:
                {
                    BriveRaBottomSheet2 sheet = (BriveRaBottomSheet2) target;
                    BriveRaBottomSheet2.Companion companion = BriveRaBottomSheet2.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) g.n_2.d(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (OptionActions) (stored instanceof OptionActions ? stored : value);
                    }
                    OptionActions actions = (OptionActions) parcelable;
                    // Report and Cancel each map to the matching bottom-sheet intent; other
                    // options and null are ignored.
                    if (actions instanceof ReportChannelActions$Report) {
                        sheet.getBottomSheetView().i(BriveRaBottomSheetStore.Intent.Report.INSTANCE);
                    } else if (actions instanceof OptionActions.Cancel) {
                        sheet.getBottomSheetView().i(BriveRaBottomSheetStore.Intent.Cancel.INSTANCE);
                    }
                    return;
                }
            // Catches every kind without its own case, so any unlisted kind is treated as having a
            // stream-info fragment target.
            default:
                {
                    StreamInfoFragment fragment = (StreamInfoFragment) target;
                    StreamInfoFragment.Companion companion = StreamInfoFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    Parcelable parcelable;
                    // Reads UpdateRecordInfoArgs through g.n_2.c on API 33 and later; earlier
                    // versions keep the stored value only if it has that type.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) g.n_2.c(bundle, key);
                    } else {
                        Parcelable stored = bundle.getParcelable(key);
                        parcelable = (UpdateRecordInfoArgs) (stored instanceof UpdateRecordInfoArgs ? stored
                                : value);
                    }
                    UpdateRecordInfoArgs args = (UpdateRecordInfoArgs) parcelable;
                    // A missing or mismatched value skips the update; otherwise the args object is
                    // sent unchanged in the intent.
                    if (args != null) {
                        o6.b_2 view = fragment.getMviView();
                        view.getClass();
                        view.i(new StreamInfoStore.Intent.UpdateRecordInfo(args));
                    }
                    return;
                }
        }
    }
}
