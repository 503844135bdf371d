/*
 * Error item height, computed once by DimenUtils.dpToPx(212) when the class initialises and used
 * by ErrorItemDelegateBinder.
 */
package app.ralvovik;

import app.ui.DimenUtils;

public final class ErrorItemDimens {
    public static final int errorHeight = DimenUtils.dpToPx(212);
}
