package app.mvi;

import androidx.fragment.app.DialogFragment;

/**
 * Takes only a layout resource and passes it to DialogFragment.
 */
public abstract class MviLayoutFragment<V extends MviView<?, ?>> extends DialogFragment {

    public MviLayoutFragment(final int layoutRes) {
        super(layoutRes);
    }

}
