/*
 * Reads the raw low-latency filter struct from the player section and rebuilds it with list
 * values, so that CmafFlag.LowLatencyCmafFilter can resolve to a List of strings. Each single
 * platform value and each per-version map is split on ", ", the maps through toLinkedMap. The six
 * results form a new ValuesStruct, which ConfigValue's ValueResolver then searches.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;

import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class LowLatencyCmafFilterSource extends Lambda<ValuesStruct<List<String>>> implements Function1<RemoteConfig, ValuesStruct<List<String>>> {
    public static final LowLatencyCmafFilterSource INSTANCE = new LowLatencyCmafFilterSource(1);

    public LowLatencyCmafFilterSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<List<String>> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        CmafFlag.LowLatencyCmafFilter filterFlag = CmafFlag.LowLatencyCmafFilter.INSTANCE;
        ValuesStruct filterValues = null;

        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.Player player = features.getPlayer();
            if (player != null) {
                filterValues = player.getLowLatencyCmafFilter();
            }
        }

        filterFlag.getClass();
        // A null struct, from missing features, player or filter data, is returned as null, so the
        // one-empty-string default applies.
        if (filterValues != null) {
            // The remote values are comma-separated strings; turn each into a list.
            List appList = StringsKt.split((CharSequence) filterValues.getAppValue(), new String[]{", "}, false, 0);
            List sdkList = StringsKt.split((CharSequence) filterValues.getSdkValue(), new String[]{", "}, false, 0);
            List tvList = StringsKt.split((CharSequence) filterValues.getTvValue(), new String[]{", "}, false, 0);

            LinkedHashMap appMap = CmafFlag.LowLatencyCmafFilter.toLinkedMap(filterValues.getAppValuesList());
            LinkedHashMap sdkMap = CmafFlag.LowLatencyCmafFilter.toLinkedMap(filterValues.getSdkValuesList());
            LinkedHashMap tvMap = CmafFlag.LowLatencyCmafFilter.toLinkedMap(filterValues.getTvValuesList());

            // The three maps are passed before the three lists in this constructor call.
            return new ValuesStruct(appMap, sdkMap, tvMap, appList, sdkList, tvList);
        }
        return null;
    }
}
