/*
 * Suspend lambda that turns one MomentDto into a MomentItem.MomentContent for the paged moments
 * list. create stores the incoming element in item on a new instance, invoke chains create with
 * invokeSuspend, and invokeSuspend does the whole mapping without ever suspending. Missing
 * category fields fall back to empty strings, zero viewers or false flags. Title blocks and
 * playback data are mapped only when the DTO carries them.
 */
package app.moments.paging;

import content.ContentType;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.data.category.Category;
import live.sollevel.models.data.category.CategoryCount;
import live.sollevel.models.data.moments.MomentCountDto;
import live.sollevel.models.data.moments.MomentDto;
import live.sollevel.models.data.stream.PlaybackDataDto;
import live.sollevel.models.data.textblock.TextBlockDto;
import live.sollevel.models.data.user.UserDtoMapper;
import live.sollevel.models.domain.moment.Moment;
import live.sollevel.models.domain.moment.MomentCount;
import live.sollevel.models.domain.stream.PlaybackData;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

import app.mappers.StreamMappersKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.textblock.TextBlockMapper;

@DebugMetadata(c = "live.vkplay.moments.data.MomentDataPagingDIModule$provideMomentsPagingData$2$1", f = "MomentDataPagingDIModule.kt", l = {}, m = "invokeSuspend")
public final class MomentItemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;

    public MomentItemMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The element is cast to MomentDto here, so any other element type throws
        // ClassCastException before mapping starts.
        return ((MomentItemMapper) (Object) create((MomentDto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each element gets its own instance, so the item of one mapping is never shared with
        // another.
        MomentItemMapper momentItemMapper = new MomentItemMapper(2, continuation);
        momentItemMapper.item = obj;
        return (Continuation<Unit>) (Continuation) momentItemMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; otherwise the value is ignored, because the
        // mapping needs no input from a resume.
        ResultKt.throwOnFailure(obj);
        MomentDto momentDto = (MomentDto) this.item;
        // The DTO must be non-null before any of its fields are read.
        Intrinsics.checkNotNullParameter(momentDto, "<this>");
        String id = momentDto.getId();
        Category category = momentDto.getCategory();
        String title = category != null ? category.getTitle() : null;
        // A null category and a null title both give ""; for example, a moment with no category
        // gets title "", viewers 0, cover "", not followed, not hidden and type "".
        String categoryTitle = title != null ? title : "";
        CategoryCount categoryCount = category != null ? category.getCount() : null;
        long viewers = categoryCount != null ? categoryCount.getViewers() : 0L;
        String cover = category != null ? category.getCoverUrl() : null;
        String coverUrl = cover != null ? cover : "";
        Boolean bool = category != null ? category.isFollowed() : null;
        boolean favorite = bool != null ? bool.booleanValue() : false;
        Boolean bool2 = category != null ? category.isHidden() : null;
        boolean hidden = bool2 != null ? bool2.booleanValue() : false;
        String gameTitleUrl = category != null ? category.getType() : null;
        String gameTitleUrl2 = gameTitleUrl != null ? gameTitleUrl : "";
        // Only title, viewers, cover, followed, hidden and type come from the DTO category; the
        // moment id, a fixed 0L and a fixed false fill the other arguments.
        live.sollevel.models.domain.category.Category category2 = new live.sollevel.models.domain.category.Category(0L, id, categoryTitle, viewers, coverUrl, false, favorite, hidden, gameTitleUrl2);
        BaseUser user = UserDtoMapper.toBaseUser(momentDto.getAuthor());
        String momentTitle = momentDto.getTitle();
        List<TextBlockDto> list = momentDto.getTitleData();
        // Title blocks stay null when the DTO has none, rather than becoming an empty list.
        ArrayList textBlocks = list != null ? TextBlockMapper.mapTextBlocks(null, list) : null;
        String previewUrl = momentDto.getPreviewUrl();
        MomentCountDto momentCountDto = momentDto.getCount();
        // The count must be present; a null count fails here before the Moment is built.
        Intrinsics.checkNotNullParameter(momentCountDto, "<this>");
        List<PlaybackDataDto> playbackDataList = momentDto.getData();
        // Playback entries are mapped as ContentType.RECORD.
        PlaybackData playbackData = playbackDataList != null ? StreamMappersKt.toPlaybackData(playbackDataList, ContentType.RECORD) : null;
        // isLiked is compared with Boolean.TRUE, so a null flag counts as not liked.
        Moment moment = new Moment(id, category2, user, momentTitle, textBlocks, previewUrl, new MomentCount(momentCountDto.getViews(), momentCountDto.getLikes()), momentDto.getDuration(), Intrinsics.areEqual(momentDto.isLiked(), Boolean.TRUE), playbackData, momentDto.getCreatedAt());
        // The item's second and third fields are always null and false in this mapping.
        return new MomentItem.MomentContent(moment, null, false);
    }
}
