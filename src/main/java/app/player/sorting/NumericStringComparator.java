/*
 * Orders pairs whose first element is a PlayerItem.QualityItem by the number left in each item's
 * text once the matches of SolleVelLivePlayer.NON_DIGITS are removed.
 */
package app.player.sorting;

import java.util.Comparator;
import java.util.List;

import app.sollevel.support.a_2;
import dh.Pair;
import hk.Regex;
import live.vkplay.player.presentation.player.PlayerItem;
import live.vkplay.player.presentation.player.SolleVelLivePlayer;
import rh.Intrinsics;

public final class NumericStringComparator<T> implements Comparator {
    public final /* synthetic */ SolleVelLivePlayer $this_with;

    public NumericStringComparator(SolleVelLivePlayer solleVelLivePlayer) {
        this.$this_with = solleVelLivePlayer;
    }

    @Override // java.util.Comparator
    public final int compare(Object t10, Object t11) {
        // The second argument is handled first, and its number is passed to a_2.h ahead of the
        // first argument's number, which reverses the argument order relative to compare.
        String text = ((PlayerItem.QualityItem) ((Pair) t11).first).text;
        List<Float> list = SolleVelLivePlayer.PLAYBACK_SPEEDS;
        this.$this_with.getClass();
        Regex regex = SolleVelLivePlayer.NON_DIGITS;
        regex.getClass();
        Intrinsics.checkNotNullParameter(text, "input");
        String digits = regex.nativePattern.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
        // parseInt throws NumberFormatException when the remaining text is empty, not an integer,
        // or outside the int range. For example, if the pattern removes every non-digit, "1080p"
        // gives 1080.
        Integer numValueOf = Integer.valueOf(Integer.parseInt(digits));
        String text2 = ((PlayerItem.QualityItem) ((Pair) t10).first).text;
        regex.getClass();
        Intrinsics.checkNotNullParameter(text2, "input");
        String digits2 = regex.nativePattern.matcher(text2).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(digits2, "replaceAll(...)");
        return a_2.h(numValueOf, Integer.valueOf(Integer.parseInt(digits2)));
    }
}
