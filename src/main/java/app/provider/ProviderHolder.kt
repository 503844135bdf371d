package app.provider

import javax.inject.Provider
import prediction.PredictionEventsViewModel

/**
 * Implementers return a value typed to PredictionEventsViewModel through this call.
 */
interface ProviderHolder {
    /**
     * Called on demand; the returned value carries PredictionEventsViewModel as its type argument.
     */
    fun provider(): Provider<PredictionEventsViewModel>

    /**
     * The name the prediction sheet reads the provider under.
     */
    fun viewModelProvider(): Provider<PredictionEventsViewModel> = provider()
}
