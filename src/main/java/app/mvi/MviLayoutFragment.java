package app.mvi;

import app.bundle.DialogContent;

/**
 * Takes only a layout resource and passes it to DialogContent.
 */
public abstract class MviLayoutFragment<V extends MviView<?, ?>> extends DialogContent {

    public MviLayoutFragment(final int layoutRes) {
        super(layoutRes);
    }

}
