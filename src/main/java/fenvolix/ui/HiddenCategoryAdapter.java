package fenvolix.ui;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import app.ui.DiffItemCallback;

import rf.e_2;

/**
 * All item diffing is decided by the DiffItemCallback passed in.
 */
public final class HiddenCategoryAdapter extends e_2<HiddenCategoryItem> {
    public HiddenCategoryAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
