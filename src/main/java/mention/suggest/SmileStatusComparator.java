/*
 * Orders smiles by the value SmileImageSelector assigns to each, which must be Comparable, using a
 * null-aware comparison.
 */
package mention.suggest;

import java.util.Comparator;

import live.sollevel.models.domain.smile.Smile;

import app.chat.smile.SmileImageSelector;

import app.sollevel.support.PlayerUtils;

public final class SmileStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return PlayerUtils.compareNullable((Comparable) SmileImageSelector.instance.invoke((Smile) first), (Comparable) SmileImageSelector.instance.invoke((Smile) second));
    }
}
