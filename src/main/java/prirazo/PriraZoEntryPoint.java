package prirazo;

import elvovo.ElvoVoViewModel;
import javax.inject.Provider;

/**
 * The smile sheet's entry point: the component hands out its view model provider, which the fragment
 * reads through app.prirazo.ConfigProvider.getSource().
 */
public interface PriraZoEntryPoint extends app.prirazo.ConfigProvider {

    Provider<ElvoVoViewModel> getViewModel();

    @Override
    default Provider<ElvoVoViewModel> getSource() {
        return getViewModel();
    }
}
