package app.player.adapter;

import app.ui.DiffItemCallback;

import live.sollevel.player.presentation.player.PlayerItem;

import rf.e_2;

/**
 * Adapter for PlayerItem rows; item comparison comes from the given callback.
 */
public final class QualityAdapterDelegate extends e_2<PlayerItem> {
    public QualityAdapterDelegate(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
