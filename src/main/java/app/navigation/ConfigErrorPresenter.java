/*
 * Binds ConfigStore state to the config screen's full-screen error view and sends that view's
 * retry button back into the store. The constructor wires a RetryAction once, and only if the view
 * binding exists. Each bind then reports the new state through the optional StateEmitter before it
 * updates the error view.
 */
package app.navigation;

import app.binding.ErrorBinding;
import app.callback.DispatchHandler;
import app.mvi.MviView;
import app.state.StateEmitter;
import app.ui2.BaseBinder;

import live.boosty.domain.config.store.ConfigStore;
import live.sollevel.commonui.error.FullScreenErrorView;

import rh.j_2;

public final class ConfigErrorPresenter extends BaseBinder implements MviView {
    public final StateEmitter errorListener;

    public ConfigErrorPresenter(ConfigViewProvider configViewProvider, StateEmitter stateEmitter) {
        super(configViewProvider);
        this.errorListener = stateEmitter;
        j5.a_2 viewBinding = (j5.a_2) configViewProvider.E();
        // The provider can return no binding, and in that case no retry listener is set at all.
        if (viewBinding != null) {
            ErrorBinding errorBinding = (ErrorBinding) viewBinding;
            errorBinding.errorView.setOnRetryListener(new RetryAction(this));
        }
    }

    @Override
    public final void bind(j5.a_2 viewBinding, Object obj) {
        ErrorBinding viewElements = (ErrorBinding) viewBinding;
        ConfigStore.State model = (ConfigStore.State) obj;
        j_2.f(model, "model");
        StateEmitter stateEmitter = this.errorListener;
        // The state is reported before the view changes, and nothing is reported when no emitter
        // was given.
        if (stateEmitter != null) {
            stateEmitter.relay.emit(new DispatchHandler(16, model));
        }
        FullScreenErrorView errorView = viewElements.errorView;
        errorView.setError(model.error);
        errorView.setRetryEnabled(model.isRetryEnabled);
    }
}
