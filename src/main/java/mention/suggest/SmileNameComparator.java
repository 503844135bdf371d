/*
 * Orders smiles by id using a null-aware comparison, so smiles with equal ids compare as equal.
 */
package mention.suggest;

import java.util.Comparator;

import live.sollevel.models.domain.smile.Smile;

import app.sollevel.support.PlayerUtils;

public final class SmileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return PlayerUtils.compareNullable(((Smile) first).getId(), ((Smile) second).getId());
    }
}
