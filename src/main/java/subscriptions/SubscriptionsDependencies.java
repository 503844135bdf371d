package subscriptions;

import changeaccess.ChangeAccessViewModel;
import javax.inject.Provider;
import subscriptions.binding.BinderProvider;

/**
 * The change-access screen's entry point: the component hands out its view model provider, which
 * the fragment reads through BinderProvider.provide().
 */
public interface SubscriptionsDependencies extends BinderProvider {

    Provider<ChangeAccessViewModel> getViewModel();

    @Override
    default Provider<ChangeAccessViewModel> provide() {
        return getViewModel();
    }
}
