/*
 * Adapter for PlayerItem lists that computes list diffs on a background thread through
 * AsyncListDifferDelegationAdapter, using the supplied item callback.
 */
package app.player.adapter;

import app.ui.DiffItemCallback;

import live.sollevel.player.presentation.player.PlayerItem;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class QualityAdapterDelegate extends AsyncListDifferDelegationAdapter<PlayerItem> {
    public QualityAdapterDelegate(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
