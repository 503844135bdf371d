package app.di4;

import app.provider.ProviderHolder;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import prediction.PredictionEventsViewModel;

/**
 * The prediction sheet's component contract: the component hands out its view model provider, which
 * the sheet reads through ProviderHolder.
 */
public abstract class BaseScreenComponent implements GeneratedComponent, ProviderHolder {

    public abstract Provider<PredictionEventsViewModel> predictionViewModel();

    @Override
    public final Provider<PredictionEventsViewModel> provider() {
        return predictionViewModel();
    }
}
