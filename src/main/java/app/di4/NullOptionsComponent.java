package app.di4;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Returns the empty value for both options
public final class NullOptionsComponent extends SharedComponentBase {

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.emptyMap();
    }

    /**
     * This returns the same empty map as the other option, so the assisted map never differs from it.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
