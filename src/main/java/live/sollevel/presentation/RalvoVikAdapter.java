package live.sollevel.presentation;

import rf.DelegatesAdapter;

import app.ui.DiffItemCallback;

/**
 * Delegate-based list adapter for RalvoVikItem; the diff callback decides when items count
 * as changed.
 */
public final class RalvoVikAdapter extends DelegatesAdapter<RalvoVikItem> {
    public RalvoVikAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
