/*
 * Holds two progress bars under a FrameLayout root in final fields, stored as passed; getRoot
 * returns the root. Both are typed as ProgressBar rather than SeekBar.
 */
package zG;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class SeekBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ProgressBar seekBar;

    public final ProgressBar bottomSeekBar;

    public SeekBarBinding(FrameLayout rootView, ProgressBar seekBar, ProgressBar bottomSeekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.bottomSeekBar = bottomSeekBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
