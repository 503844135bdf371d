/*
 * Content comparison for player list items: it tells the differ whether an item that kept its
 * identity needs rebinding. Quality items and speed items match when both the id and the selection
 * flag are equal. Every other pairing, including two TitleItems or items of different kinds,
 * yields false, so such rows are always treated as changed.
 */
package app.player.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.player.presentation.player.PlayerItem;

public final class PlayerItemContentsDiff extends Lambda implements Function2 {
    /**
     * One shared, stateless instance; arity 2 matches the old/new pair.
     */
    public static final PlayerItemContentsDiff INSTANCE = new PlayerItemContentsDiff(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object oldValue, Object newValue) {
        PlayerItem oldItem = (PlayerItem) oldValue;
        PlayerItem newItem = (PlayerItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same = false;
        if ((oldItem instanceof PlayerItem.QualityItem) && (newItem instanceof PlayerItem.QualityItem)) {
            PlayerItem.QualityItem oldQuality = (PlayerItem.QualityItem) oldItem;
            PlayerItem.QualityItem newQuality = (PlayerItem.QualityItem) newItem;
            // Example: quality id 3 selected versus quality id 3 not selected gives false, so the
            // row is rebound and its check mark updates.
            if (oldQuality.id == newQuality.id && oldQuality.isSelected() == newQuality.isSelected()) {
                same = true;
            }
        } else if ((oldItem instanceof PlayerItem.SpeedItem) && (newItem instanceof PlayerItem.SpeedItem)) {
            PlayerItem.SpeedItem oldSpeed = (PlayerItem.SpeedItem) oldItem;
            PlayerItem.SpeedItem newSpeed = (PlayerItem.SpeedItem) newItem;
            if (oldSpeed.id == newSpeed.id && oldSpeed.isSelected() == newSpeed.isSelected()) {
                same = true;
            }
        }
        // Boxed because Function2 returns Object.
        return Boolean.valueOf(same);
    }

    public PlayerItemContentsDiff(int arity) {
        super(arity);
    }
}
