package app.di4;

import androidx.lifecycle.ViewModel;

import app.state.StateHolder;

/**
 * Base of a screen scope that hands its view model provider to the fragment, which reads it as a
 * StateHolder.
 */
public abstract class ChatViewModel<VM extends ViewModel> implements StateHolder<VM> {

    @Override
    public abstract javax.inject.Provider<VM> getState();
}
