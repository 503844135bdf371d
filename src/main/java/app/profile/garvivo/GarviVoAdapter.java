package app.profile.garvivo;

import rf.DelegatesAdapter;

import live.vkplay.profile.presentation.editnickcolor.GarviVo;

import app.ui.DiffItemCallback;

/**
 * Adapter for GarviVo items; the diff callback decides which rows changed.
 */
public final class GarviVoAdapter extends DelegatesAdapter<GarviVo> {
    public GarviVoAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
