/*
 * Identity comparison for player list items, deciding whether an old and a new entry are the same
 * row. Quality and speed items match on id alone, title items match on their type, and any pair of
 * different kinds never matches.
 */
package app.player.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.player.presentation.player.PlayerItem;

public final class PlayerItemDiffCallback extends Lambda implements Function2 {
    public static final PlayerItemDiffCallback INSTANCE = new PlayerItemDiffCallback(2);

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
            // Selection is ignored here, so an item whose selection flips keeps its identity and
            // is only checked again for content.
            return oldQuality.id == newQuality.id;
        } else if ((oldItem instanceof PlayerItem.SpeedItem) && (newItem instanceof PlayerItem.SpeedItem)) {
            PlayerItem.SpeedItem oldSpeed = (PlayerItem.SpeedItem) oldItem;
            PlayerItem.SpeedItem newSpeed = (PlayerItem.SpeedItem) newItem;
            return oldSpeed.id == newSpeed.id;
        } else {
            // Titles are keyed by type, not text: two titles with the same type but different text
            // count as the same row.
            if ((oldItem instanceof PlayerItem.TitleItem) && (newItem instanceof PlayerItem.TitleItem)) {
                PlayerItem.TitleItem oldTitle = (PlayerItem.TitleItem) oldItem;
                PlayerItem.TitleItem newTitle = (PlayerItem.TitleItem) newItem;
                if (oldTitle.type == newTitle.type) {
                    same = true;
                }
            }
            // Reached with false for mixed kinds, for example a QualityItem and a SpeedItem
            // sharing the same id.
            return same;
        }
    }

    public PlayerItemDiffCallback(int arity) {
        super(arity);
    }
}
