/*
 * Exposes a Provider of StreamPersonalizationViewModel instances through source.
 */
package hy.provider

import app.personalization.StreamPersonalizationViewModel
import javax.inject.Provider

interface AzureProvider {

    val source: Provider<StreamPersonalizationViewModel>
}
