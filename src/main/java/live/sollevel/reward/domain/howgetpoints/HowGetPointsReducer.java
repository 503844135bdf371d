/*
 * Turns load results into the how-get-points screen state, and each branch copies the state while
 * keeping the channel points name. Loading shows two placeholder rows. LoadSuccess builds one
 * BonusItem per bonus followed by one per multiplier. Error shows a single error row.
 */
package live.sollevel.reward.domain.howgetpoints;

import achievements.CodeLookup;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.NoWhenBranchMatchedException;

import java.text.DecimalFormat;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.data.records.Bonus;
import live.sollevel.models.data.records.Multiplier;
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem;

import app.layout.TextFormats;
import kotlin.collections.CollectionsKt;
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore;

public final class HowGetPointsReducer implements Reducer<HowGetPointsStore.State, HowGetPointsStoreProvider.Result> {
    @Override
    public final HowGetPointsStore.State reduce(HowGetPointsStore.State state, HowGetPointsStoreProvider.Result result) {
        HowGetPointsStore.State copy;
        HowGetPointsStore.State copy2;
        HowGetPointsStore.State copy3;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        // The second copy argument is true only in the Loading branch, and the third only in the
        // Error branch.
        if (result instanceof HowGetPointsStoreProvider.Result.Loading) {
            // two placeholder rows while the list loads
            copy3 = state.copy(state.getChannelPointsName(), true, false, CollectionsKt.listOf(new HowGetPointsItem.BonusLoading[]{HowGetPointsItem.BonusLoading.INSTANCE, HowGetPointsItem.BonusLoading.INSTANCE}));
            return copy3;
        } else if (result instanceof HowGetPointsStoreProvider.Result.LoadSuccess) {
            HowGetPointsStoreProvider.Result.LoadSuccess loadSuccess = (HowGetPointsStoreProvider.Result.LoadSuccess) result;
            ListBuilder createListBuilder = new ListBuilder<>();
            for (Bonus bonus : loadSuccess.bonuses) {
                String description = bonus.getDescription();
                // Bonus amounts get a plus prefix, so an amount of 50 shows as "+50".
                String channelPointAmount = "+" + bonus.getChannelPointAmount();
                String name = bonus.getName();
                // The icon resource is looked up from the type code, and the same type string is
                // stored on the item.
                int resIconId = CodeLookup.Companion.resolveAchievementCodeResIcon(bonus.getType()).resIconId;
                String type = bonus.getType();
                createListBuilder.add(new HowGetPointsItem.BonusItem(description, channelPointAmount, type, name, resIconId));
            }
            // Pattern 0.# keeps at most one fractional digit and drops a zero fraction, so 1.5
            // shows as "1.5" and 2.0 as "2".
            DecimalFormat decimalFormat = new DecimalFormat("0.#");
            for (Multiplier multiplier : loadSuccess.multipliers) {
                String description = multiplier.getDescription();
                // Multipliers reuse BonusItem, with the amount text set to "x " plus the formatted
                // value; for example, 1.5 gives "x 1.5".
                String channelPointAmount = TextFormats.concatTwoStrings("x ", decimalFormat.format(Float.valueOf(multiplier.getBonusMultiplier())));
                String name = multiplier.getName();
                int resIconId = CodeLookup.Companion.resolveAchievementCodeResIcon(multiplier.getType()).resIconId;
                String type = multiplier.getType();
                createListBuilder.add(new HowGetPointsItem.BonusItem(description, channelPointAmount, type, name, resIconId));
            }
            // Bonuses come first and multipliers after, each in list order. With both lists empty,
            // the item list is empty and both flags are false.
            copy2 = state.copy(state.getChannelPointsName(), false, false, CollectionsKt.build(createListBuilder));
            return copy2;
        } else if (result instanceof HowGetPointsStoreProvider.Result.Error) {
            copy = state.copy(state.getChannelPointsName(), false, true, CollectionsKt.listOf(HowGetPointsItem.Error.INSTANCE));
            return copy;
        } else {
            // Reached only for a Result subclass other than these three.
            throw new NoWhenBranchMatchedException();
        }
    }
}
