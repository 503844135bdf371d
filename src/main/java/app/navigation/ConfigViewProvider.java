/*
 * Supplies the config screen's ErrorBinding to ConfigErrorPresenter. E() treats the held object b
 * as a ConfigFragment and reads that fragment's binding delegate through the second entry of
 * delegatedProperties.
 */
package app.navigation;

import app.binding.ErrorBinding;

import rh.t_2;

import xh.l_2;

public final class ConfigViewProvider extends t_2 {
    public ConfigViewProvider(Object obj, Class cls, String str, String str2, int i2) {
        super(obj, cls, str, str2, i2);
    }

    @Override
    public final Object E() {
        ConfigFragment fragment = (ConfigFragment) this.b;
        ConfigFragment.Companion companion = ConfigFragment.Companion;
        fragment.getClass();
        l_2<Object> property = ConfigFragment.delegatedProperties[1];
        return (ErrorBinding) fragment.binding.a(fragment, property);
    }
}
