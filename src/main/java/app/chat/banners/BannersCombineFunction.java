/*
 * Suspend function of two values, a prediction and a pinned message, that merges them into one
 * BannersDto. Either value may be null and is passed through unchanged.
 */
package app.chat.banners;

import kotlin.ResultKt;

import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto;
import live.sollevel.models.domain.points.PredictionDto;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "live.sollevel.chat.domain.chat.banners.BannersDelegate$loadBanners$2", f = "BannersDelegate.kt", l = {}, m = "invokeSuspend")
public final class BannersCombineFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Holds the arguments that invoke stores before invokeSuspend runs; invokeSuspend reads them
    // back from here.
    public PredictionDto p$0;
    public PinnedMessageDto p$1;

    public BannersCombineFunction(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. With no suspension point, the body then
        // runs straight through to the result.
        ResultKt.throwOnFailure(obj);
        PredictionDto predictionDto = this.p$0;
        PinnedMessageDto pinnedMessageDto = this.p$1;
        return new BannersDto(predictionDto, pinnedMessageDto);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PredictionDto predictionDto = (PredictionDto) o;
        PinnedMessageDto pinnedMessageDto = (PinnedMessageDto) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        // A fresh instance per call keeps each pair of arguments apart, so overlapping invocations
        // never share p$0 and p$1.
        BannersCombineFunction bannersCombineFunction = new BannersCombineFunction(3, continuation);
        bannersCombineFunction.p$0 = predictionDto;
        bannersCombineFunction.p$1 = pinnedMessageDto;
        // Runs the body at once with Unit as the resume value, so the caller gets the BannersDto
        // directly.
        return bannersCombineFunction.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
