package app.navigation;

import app.binding.ErrorBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public final class ConfigViewProvider extends PropertyReference0Impl {
    public ConfigViewProvider(Object obj, Class cls, String str, String str2, int i2) {
        super(obj, cls, str, str2, i2);
    }

    @Override
    public final Object get() {
        // The bound receiver must be a ConfigFragment. The binding is read through the second
        // entry of delegatedProperties.
        ConfigFragment fragment = (ConfigFragment) this.receiver;
        ConfigFragment.Companion companion = ConfigFragment.Companion;
        fragment.getClass();
        KProperty<Object> property = ConfigFragment.delegatedProperties[1];
        return (ErrorBinding) fragment.binding.a(fragment, property);
    }
}
