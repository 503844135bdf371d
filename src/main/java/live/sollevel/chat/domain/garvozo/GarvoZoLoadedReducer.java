/*
 * Turns a loaded viewer-stat response, plus the sheet arguments, into the full ordered item list
 * of the bottom sheet. The previous state is ignored; reduce starts an empty list and appends a
 * header, optional badges and statistics, an optional ban description, then action items whose
 * presence depends on who is looking, who is shown, the latest ban and whether the user is
 * blocked. The order of the append steps is the order the items appear in.
 */
package live.sollevel.chat.domain.garvozo;

import app.layout.AppStateHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import live.boosty.presentation.stream.garvozo.ViewerActionType;
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.data.stream.BanDto;
import live.sollevel.models.data.stream.BlogDto;
import live.sollevel.models.data.stream.StatDto;
import live.sollevel.models.data.stream.SubscriberInfoDto;
import live.sollevel.models.data.stream.SubscriptionLevelDto;
import live.sollevel.models.data.stream.ViewerStatDto;
import live.sollevel.models.data.stream.ViewerStatResponseDto;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;

import live.boosty.domain.stream.chat.quavilia.BanType;
import com.arkivanov.mvikotlin.core.store.Reducer;

public final class GarvoZoLoadedReducer implements Reducer<GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult.Loaded> {

    public final GarvoZoBottomSheetArgs args;

    public GarvoZoLoadedReducer(GarvoZoBottomSheetArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        this.args = args;
    }

    /**
     * Appends a parameterless action item; used for the singleton action types.
     */
    public static void addAction(ArrayList list, ViewerActionType type) {
        list.add(new GarvoZoItem.Action(type));
    }

    /**
     * Creates a new instance of state with the result applied.
     */
    @Override
    public GarvoZoBottomSheetStore.State reduce(GarvoZoBottomSheetStore.State state, GarvoZoBottomSheetComponent.GarvoZoResult.Loaded result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        ArrayList items = new ArrayList();
        ViewerStatResponseDto viewerStatResponseDto = result.viewerStatResponseDto;
        SubscriberInfoDto subscriberInfoDto = viewerStatResponseDto.getSubscriberInfo();
        SubscriptionLevelDto subscriptionLevelDto = subscriberInfoDto.getSubscriptionLevel();
        BigDecimal bigDecimal = subscriptionLevelDto != null ? subscriptionLevelDto.getPrice() : null;
        ViewerStatDto viewerStatDto = viewerStatResponseDto.getUser();
        long id = viewerStatDto.getId();
        String username = viewerStatDto.getDisplayName();
        String avatarUrl = viewerStatDto.getAvatarUrl();
        Integer subscriptionDays = subscriberInfoDto.getSubscriptionDaysDuration();
        Integer paidSubscriptionDays = subscriberInfoDto.getPaidSubscriptionDaysDuration();
        String subscriptionName = subscriptionLevelDto != null ? subscriptionLevelDto.getName() : null;
        // A price above zero gives SUBSCRIBER, a price equal to BigDecimal.ZERO gives FOLLOWER,
        // and anything else (null or negative) gives VIEWER. The equality uses BigDecimal.equals,
        // which also compares scale, so a price of 0.00 yields VIEWER while 0 yields FOLLOWER.
        GarvoZoItem.Header.ViewerTypeLevel viewerType = bigDecimal == null || bigDecimal.compareTo(BigDecimal.ZERO) <= 0 ? bigDecimal != null && Intrinsics.areEqual(bigDecimal, BigDecimal.ZERO) ? GarvoZoItem.Header.ViewerTypeLevel.FOLLOWER : GarvoZoItem.Header.ViewerTypeLevel.VIEWER : GarvoZoItem.Header.ViewerTypeLevel.SUBSCRIBER;
        Integer garviVo = viewerStatDto.getGarviVo();
        // A null getGarviVo value becomes 0 in the header.
        items.add(new GarvoZoItem.Header(id, username, avatarUrl, garviVo != null ? garviVo.intValue() : 0, subscriptionDays, paidSubscriptionDays, subscriptionName, viewerType));
        List<ViewerStatDto.Badge> badges = viewerStatDto.getBadges();
        ArrayList badgeUrls = new ArrayList();
        for (ViewerStatDto.Badge badge : badges) {
            String mediumUrl = badge.getMediumUrl();
            if (mediumUrl != null) {
                badgeUrls.add(mediumUrl);
            }
        }
        List<ViewerStatDto.Role> roles = viewerStatDto.getRoles();
        ArrayList roleUrls = new ArrayList();
        for (ViewerStatDto.Role role : roles) {
            String mediumUrl2 = role.getMediumUrl();
            if (mediumUrl2 != null) {
                roleUrls.add(mediumUrl2);
            }
        }
        // Badges and roles without a medium URL were skipped; one Badges item holds badge URLs
        // first, then role URLs, and none is added when both lists ended up empty.
        if (!badgeUrls.isEmpty() || !roleUrls.isEmpty()) {
            items.add(new GarvoZoItem.Badges(CollectionsKt.plus(badgeUrls, roleUrls)));
        }
        // Statistics appear only when the response has a stat block.
        StatDto statDto = viewerStatResponseDto.getStat();
        if (statDto != null) {
            items.add(new GarvoZoItem.Statistics(statDto.getMessagesCount(), statDto.getTemporaryBansCount(), statDto.getPermanentBansCount(), statDto.getGiftsCount()));
        }
        GarvoZoBottomSheetArgs args = this.args;
        String idOfOpenUser = args.idOfOpenUser;
        String yourId = result.yourId;
        boolean isOwnProfile = Intrinsics.areEqual(yourId, idOfOpenUser);
        List<BanDto> bans = viewerStatResponseDto.getBans();
        // The ban description is shown only to a moderator or streamer looking at someone else's
        // profile.
        if (!isOwnProfile && args.isModeratorOrStreamer && !Intrinsics.areEqual(yourId, idOfOpenUser)) {
            // the most recent ban decides what is shown
            BanDto latestBan;
            if (bans != null) {
                // Picks the ban with the greatest createTime; the strict comparison keeps the
                // earlier-listed ban on ties, so times 5, 9, 9 select the second entry. A null or
                // empty list gives no ban.
                Iterator it = bans.iterator();
                Object latest;
                if (!it.hasNext()) {
                    latest = null;
                } else {
                    latest = it.next();
                    if (it.hasNext()) {
                        long maxCreateTime = ((BanDto) latest).getCreateTime();
                        do {
                            Object next = it.next();
                            long createTime = ((BanDto) next).getCreateTime();
                            if (maxCreateTime < createTime) {
                                maxCreateTime = createTime;
                                latest = next;
                            }
                        } while (it.hasNext());
                    }
                }
                latestBan = (BanDto) latest;
            } else {
                latestBan = null;
            }
            BanType banType = latestBan != null ? AppStateHolder.getBanType(latestBan) : null;
            // Only BAN and the two timeout types add a description, and timeouts also carry the
            // remaining time; any other ban type adds nothing.
            if (banType != null) {
                switch (banType) {
                    case BAN:
                        items.add(new GarvoZoItem.BannedDescription(new GarvoZoItem.BannedDescription.Type.Ban(latestBan.getModerator().getDisplayName())));
                        break;
                    case TIMEOUT:
                    case TIMEOUT_BY_STREAM:
                        items.add(new GarvoZoItem.BannedDescription(new GarvoZoItem.BannedDescription.Type.Timeout(latestBan.getModerator().getDisplayName(), latestBan.getRemainingTime())));
                        break;
                    default:
                        break;
                }
            }
        }
        boolean canModerate;
        // canModerate is false on one's own profile and true for a moderator; for the owner it is
        // true unless the viewed user is a chat moderator or owner, with a null flag counting as
        // not set. Anyone else cannot moderate.
        if (!Intrinsics.areEqual(yourId, idOfOpenUser)) {
            if (!args.areYouModerator) {
                if (!args.areYouOwner) {
                    canModerate = false;
                } else {
                    Boolean bool = Boolean.TRUE;
                    if (Intrinsics.areEqual(viewerStatDto.isChatModerator(), bool) || Intrinsics.areEqual(viewerStatDto.isOwner(), bool)) {
                        canModerate = false;
                    } else {
                        canModerate = true;
                    }
                }
            } else {
                canModerate = true;
            }
        } else {
            canModerate = false;
        }
        BlogDto blogDto = viewerStatResponseDto.getBlog();
        String channelUrl = blogDto != null ? blogDto.getBlogUrl() : null;
        int messagesCount = statDto != null ? statDto.getMessagesCount() : 0;
        BanDto lastBan;
        if (bans != null) {
            // Same latest-ban search as above, but run for every viewer, since the moderator
            // actions below depend on it regardless of isModeratorOrStreamer.
            Iterator it2 = bans.iterator();
            Object latest2;
            if (!it2.hasNext()) {
                latest2 = null;
            } else {
                latest2 = it2.next();
                if (it2.hasNext()) {
                    long maxCreateTime2 = ((BanDto) latest2).getCreateTime();
                    do {
                        Object next2 = it2.next();
                        long createTime2 = ((BanDto) next2).getCreateTime();
                        if (maxCreateTime2 < createTime2) {
                            latest2 = next2;
                            maxCreateTime2 = createTime2;
                        }
                    } while (it2.hasNext());
                }
            }
            lastBan = (BanDto) latest2;
        } else {
            lastBan = null;
        }
        boolean isUserBlocked = result.isUserBlocked;
        // args.banType is held as role; the chat actions below are offered only while it is null.
        BanType role = args.banType;
        Blog blog = args.blog;
        // Mention needs the user unblocked or a moderating viewer, an existing stream whose chat
        // settings are allowed, and no ban type in the args.
        if (!isUserBlocked || canModerate) {
            Stream stream = blog.stream;
            if (stream != null) {
                Stream.ChatSettings chatSettings = stream.getChatSettings();
                if (chatSettings != null && chatSettings.getAllowed() && role == null) {
                    GarvoZoItem.Action action = new GarvoZoItem.Action(new ViewerActionType.Mention(idOfOpenUser, args.displayName));
                    items.add(action);
                }
            }
        }
        ChatStream.ChatMessage chatStream$ChatMessage = args.message;
        // Reply uses the same chat conditions but ignores the blocked flag and needs args.message
        // to be set.
        if (chatStream$ChatMessage != null) {
            Stream stream = blog.stream;
            if (stream != null) {
                Stream.ChatSettings chatSettings = stream.getChatSettings();
                if (chatSettings != null && chatSettings.getAllowed() && role == null) {
                    GarvoZoItem.Action action = new GarvoZoItem.Action(new ViewerActionType.Reply(chatStream$ChatMessage));
                    items.add(action);
                }
            }
        }
        // Timeout actions need an unblocked user, a moderating viewer and a latest ban that is not
        // BAN: when the latest ban is not a timeout the Timeout action is offered, otherwise
        // CancelTimeout, which is told whether the timeout was by stream, with a null isByStream
        // counting as false.
        if (!isUserBlocked && canModerate && (lastBan != null ? AppStateHolder.getBanType(lastBan) : null) != BanType.BAN) {
            if ((lastBan != null ? AppStateHolder.getBanType(lastBan) : null) != BanType.TIMEOUT
                    && (lastBan != null ? AppStateHolder.getBanType(lastBan) : null) != BanType.TIMEOUT_BY_STREAM) {
                addAction(items, ViewerActionType.ModeratorActions.Timeout.INSTANCE);
            } else {
                items.add(new GarvoZoItem.Action(new ViewerActionType.ModeratorActions.CancelTimeout(Intrinsics.areEqual(lastBan.isByStream(), Boolean.TRUE))));
            }
        }
        // Ban or CancelBan is offered to any moderating viewer, even for a blocked user, chosen
        // only by whether the latest ban is a BAN.
        if (canModerate) {
            if ((lastBan != null ? AppStateHolder.getBanType(lastBan) : null) == BanType.BAN) {
                addAction(items, ViewerActionType.ModeratorActions.CancelBan.INSTANCE);
            } else {
                addAction(items, ViewerActionType.ModeratorActions.Ban.INSTANCE);
            }
        }
        // With no stats, messagesCount is 0, so these actions are omitted.
        if (canModerate && messagesCount > 0) {
            addAction(items, ViewerActionType.ModeratorActions.MessagesHistory.INSTANCE);
            addAction(items, ViewerActionType.ModeratorActions.DeleteAllMessages.INSTANCE);
        }
        // GoToChannel appears only for a non-empty channel URL that differs from the current
        // blog's URL, so the current channel never links to itself.
        if (channelUrl != null && channelUrl.length() != 0 && !Intrinsics.areEqual(blog.blogUrl, channelUrl)) {
            items.add(new GarvoZoItem.Action(new ViewerActionType.GoToChannel(channelUrl)));
        }
        // For someone else's profile: Unblock whenever blocked; a non-moderating viewer also gets
        // Block when the user is not blocked and always gets Report, while a moderating viewer
        // gets neither Block nor Report.
        if (!Intrinsics.areEqual(yourId, idOfOpenUser)) {
            if (isUserBlocked) {
                items.add(new GarvoZoItem.Action(new ViewerActionType.Unblock(idOfOpenUser)));
            }
            if (!canModerate) {
                if (!isUserBlocked) {
                    addAction(items, ViewerActionType.Block.INSTANCE);
                }
                addAction(items, ViewerActionType.Report.INSTANCE);
            }
        }
        return new GarvoZoBottomSheetStore.State(items);
    }
}
