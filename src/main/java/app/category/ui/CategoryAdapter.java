package app.category.ui;

import app.ui.DiffItemCallback;

import live.sollevel.models.domain.category.Category;

import rf.e_2;

/**
 * Adapter for Category items; diffing uses the given callback.
 */
public final class CategoryAdapter extends e_2<Category> {
    
    public CategoryAdapter(DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
