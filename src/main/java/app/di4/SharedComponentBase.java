package app.di4;

/**
 * Abstract marker combining the view-model component with its view-model factories entry point. It
 * adds no members.
 */
public abstract class SharedComponentBase implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
