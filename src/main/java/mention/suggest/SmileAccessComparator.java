/*
 * Orders smiles by whether access is denied. Each smile maps to the negation of its access's
 * allowed flag, or to null when it has no access object, and the two values are compared
 * null-aware.
 */
package mention.suggest;

import java.util.Comparator;

import live.sollevel.models.domain.smile.Smile;

import app.sollevel.support.PlayerUtils;

public final class SmileAccessComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Smile.SmileAccess firstAccess = ((Smile) first).getAccess();
        Boolean firstLocked = firstAccess != null ? Boolean.valueOf(!firstAccess.getAllowed()) : null;
        Smile.SmileAccess secondAccess = ((Smile) second).getAccess();
        return PlayerUtils.compareNullable(firstLocked, secondAccess != null ? Boolean.valueOf(!secondAccess.getAllowed()) : null);
    }
}
