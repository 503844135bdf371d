/*
 * Builds, once at class initialization, a RemoteConfig in which every entry holds the default
 * value of a flag object. Each flag's default goes through createValuesStruct, the results are
 * grouped into Features sections and AppConfSettings.AppUrls, and those two parts form
 * defaultConfig. All constructors are positional, so the order of arguments decides which flag
 * lands in which slot.
 */
package app.featuretoggle;

import kotlin.collections.CollectionsKt;

import live.sollevel.remoteconfig.data.AppConfSettings;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

import app.remoteconfig.flags.AvailabilityFlag;
import app.remoteconfig.flags.BooleanFlag;
import app.remoteconfig.flags.ChatLimit;
import app.remoteconfig.flags.CmafFlag;
import app.remoteconfig.flags.ConfigValue;
import app.remoteconfig.flags.DelayFlag;
import app.remoteconfig.flags.LiveTimeApp;
import app.remoteconfig.flags.OpenAppCount;
import app.remoteconfig.flags.RemoteInt;
import app.remoteconfig.flags.RemoteMarketUrl;
import app.remoteconfig.flags.RemoteUrl;
import app.remoteconfig.flags.RepeatRequestReviewTime;

public final class FeatureConfigDefaults {
    /**
     * Assigned exactly once by the static initializer, so it is ready as soon as the class is
     * first used.
     */
    public static final RemoteConfig defaultConfig;

    static {
        RemoteInt.AuthCancelDebounce authCancellationDebounceMillis;
        ValuesStruct authCancellationDebounceMillis1;
        authCancellationDebounceMillis = RemoteInt.AuthCancelDebounce.Instance;
        authCancellationDebounceMillis1 = FeatureConfigDefaults.createValuesStruct(authCancellationDebounceMillis);
        Features.AuthSettings settings = new Features.AuthSettings(authCancellationDebounceMillis1);
        RemoteMarketUrl.MarketUrl marketUrl = RemoteMarketUrl.MarketUrl.Instance;
        ValuesStruct defaultValue = FeatureConfigDefaults.createValuesStruct(marketUrl);
        Features.Boxes boxes;
        boxes = new Features.Boxes(defaultValue);
        ChatLimit.BufferSize bufferSize;
        bufferSize = ChatLimit.BufferSize.INSTANCE;
        defaultValue = FeatureConfigDefaults.createValuesStruct(bufferSize);
        ChatLimit.BadgesLimit defaultValue1;
        defaultValue1 = ChatLimit.BadgesLimit.INSTANCE;
        ValuesStruct badgesLimit;
        badgesLimit = FeatureConfigDefaults.createValuesStruct(defaultValue1);
        ChatLimit.MessageSymbolsLimit messageSymbolsLimit;
        messageSymbolsLimit = ChatLimit.MessageSymbolsLimit.INSTANCE;
        ValuesStruct cachedSize = FeatureConfigDefaults.createValuesStruct(messageSymbolsLimit);
        // The chat section takes buffer size, badges limit and message symbols limit in that
        // order; defaultValue is reused here, first holding the market URL struct passed to Boxes,
        // then the buffer size struct.
        Features.Chat chat = new Features.Chat(defaultValue, badgesLimit, cachedSize);
        BooleanFlag.IsMomentListEnabled isMomentListEnabled;
        isMomentListEnabled = BooleanFlag.IsMomentListEnabled.INSTANCE;
        ValuesStruct targetPersonalization = FeatureConfigDefaults.createValuesStruct(isMomentListEnabled);
        Features.Clips clips;
        clips = new Features.Clips(targetPersonalization);
        LiveTimeApp param0;
        param0 = LiveTimeApp.INSTANCE;
        ValuesStruct token = FeatureConfigDefaults.createValuesStruct(param0);
        OpenAppCount param1;
        param1 = OpenAppCount.INSTANCE;
        Features.InAppReview inAppReview;
        // In-app review takes three structs in order: the LiveTimeApp, OpenAppCount and
        // RepeatRequestReviewTime defaults.
        inAppReview = new Features.InAppReview(token,
                FeatureConfigDefaults.createValuesStruct(param1),
                FeatureConfigDefaults.createValuesStruct(RepeatRequestReviewTime.INSTANCE));
        Features.PaidFunctions rate;
        rate = new Features.PaidFunctions(FeatureConfigDefaults.createValuesStruct(AvailabilityFlag.IsAvailable.INSTANCE));
        ValuesStruct inputValue = FeatureConfigDefaults.createValuesStruct(CmafFlag.IsCmafUrlEnable.INSTANCE);
        CmafFlag.LowLatencyCmafFilter.INSTANCE.getClass();
        java.util.List<String> defaultValue2;
        defaultValue2 = CmafFlag.LowLatencyCmafFilter.defaultValue;
        String denom;
        denom = ", ";
        String advertisingId;
        // The low-latency filter default is a list, so it is joined into one string before being
        // stored: separator ", ", no prefix or postfix, and limit -1 meaning no truncation, so
        // "..." is never appended. For a list of "a" and "b" the result is "a, b".
        advertisingId = CollectionsKt.joinToString((Iterable) defaultValue2, denom, "", "", -1, "...", null);
        ValuesStruct valuesStruct0;
        // Built by hand with the same layout as createValuesStruct, three nulls then the joined
        // string three times, because createValuesStruct would keep the list type instead of a
        // string.
        valuesStruct0 = new ValuesStruct<>(null, null, null, advertisingId, advertisingId, advertisingId);
        Features.Player player;
        player = new Features.Player(inputValue,
                valuesStruct0,
                createValuesStruct(CmafFlag.LowLatencyCmafPercent.INSTANCE));
        Features.Stream stream = new Features.Stream(createValuesStruct(DelayFlag.RequestMaxDelay.INSTANCE));
        Features configFeatures;
        // The ninth Features argument is null rather than a built default.
        configFeatures = new Features(settings, boxes, chat, clips, inAppReview, rate, player, stream,
                null);
        // The eleven URL flags are passed in this fixed order; swapping two arguments of the same
        // type would still compile but put each default in the other's slot.
        AppConfSettings.AppUrls urls = new AppConfSettings.AppUrls(createValuesStruct(RemoteUrl.UserOfferUrl.Instance), createValuesStruct(RemoteUrl.WsConnectionUrl.Instance), createValuesStruct(RemoteUrl.WsHeaderOriginUrl.Instance),
                createValuesStruct(RemoteUrl.OauthBaseUrl.Instance),
                createValuesStruct(RemoteUrl.FounderBaseUrl.Instance),
                createValuesStruct(RemoteUrl.ClickhouseUrl.Instance),
                createValuesStruct(RemoteUrl.StreamLinkHost.Instance),
                createValuesStruct(RemoteUrl.RecordLinkHost.Instance),
                createValuesStruct(RemoteUrl.MomentLinkHost.Instance),
                createValuesStruct(RemoteUrl.WidgetLinkHost.Instance),
                createValuesStruct(RemoteUrl.AuthRedirectUrl.Instance));
        AppConfSettings settings1;
        settings1 = new AppConfSettings(urls);
        defaultConfig = new RemoteConfig(configFeatures, settings1);
    }

    /**
     * Reads the flag's default once and puts it in the last three of six slots, leaving the first
     * three null; for a default of 5 the struct is (null, null, null, 5, 5, 5).
     */
    public static final <T> ValuesStruct<T> createValuesStruct(ConfigValue<T> configValue) {
        T defaultValue = configValue.getDefaultValue();
        ValuesStruct<T> struct = new ValuesStruct<>(null, null, null, defaultValue, defaultValue, defaultValue);
        return struct;
    }
}
