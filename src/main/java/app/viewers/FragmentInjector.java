/*
 * Injection entry point; the Hilt fragment casts its generated component to it in onAttach.
 */
package app.viewers;

import live.boosty.presentation.stream.viewers.ViewersBottomSheetFragment;

public interface FragmentInjector {
    void inject(ViewersBottomSheetFragment viewersBottomSheetFragment);
}
