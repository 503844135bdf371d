/*
 * Base for every remote config setting: subclasses supply a default and a Source that extracts a
 * ValuesStruct from a RemoteConfig, and the inner ValueResolver combines them for a given
 * PlatformType. Each step falls back in turn: the version-keyed map first, then the platform's
 * single value, then getDefaultValue.
 */
package app.remoteconfig.flags;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.config.AppConfig;
import app.config.PlatformType;

import kotlin.NoWhenBranchMatchedException;

import java.util.Map;

import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

import kotlin.jvm.functions.Function2;

public abstract class ConfigValue<T> {
    public abstract T getDefaultValue();

    public abstract Function1<RemoteConfig, ValuesStruct<T>> getResolver();

    /**
     * Built once per setting; as an inner class it calls this setting's getResolver and
     * getDefaultValue.
     */
    public final ValueResolver resolver = new ValueResolver();

    // Picks the per-version override first, then the platform value, then the default.
    public final class ValueResolver extends Lambda implements Function2 {

        public ValueResolver() {
            super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            RemoteConfig remoteConfig = (RemoteConfig) o;
            PlatformType platformType = (PlatformType) o1;
            Object value;
            Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
            Intrinsics.checkNotNullParameter(platformType, "it");
            // A null struct from the Source makes every lookup below yield null, so the result
            // becomes the default.
            ValuesStruct<T> struct = getResolver().invoke(remoteConfig);

            // Ordinal 0 reads the app fields, 1 the sdk fields and 2 the tv fields; any further
            // PlatformType constant would reach the default branch and throw.
            switch (platformType.ordinal()) {
                case 0: {
                    Map<String, T> map = struct != null ? struct.getAppValuesList() : null;
                    // Example: with app map {"2.1": 7}, app value 5 and version name "2.1", the
                    // result is 7; under "2.2" it is 5, and with app value null it is the default.
                    // A key mapped to null counts as missing.
                    value = map != null ? map.get(AppConfig.INSTANCE.getVersionName()) : null;
                    if (value != null) return value;
                    value = struct != null ? struct.getAppValue() : null;
                    if (value == null) value = getDefaultValue();
                    break;
                }
                case 1: {
                    Map<String, T> map = struct != null ? struct.getSdkValuesList() :  null;
                    if (map != null) {
                        // Reads the delegated property of the config directly.
                        AppConfig appConfig = AppConfig.INSTANCE;
                        appConfig.getClass();
                        KProperty<Object> property = AppConfig.$$delegatedProperties[6];
                        // The sdk branch keys the map by the sdk version name rather than by the
                        // app version name.
                        value = map.get((String) AppConfig.sdkVersionName.getValue(appConfig, property));
                    } else {
                        value = null;
                    }
                    if (value != null) return value;
                    value = struct != null ? struct.getSdkValue() : null;
                    if (value == null) value = getDefaultValue();
                    break;
                }
                case 2: {
                    Map<String, T> map = struct != null ? struct.getTvValuesList() : null;
                    value = map != null ? map.get(AppConfig.INSTANCE.getVersionName()) : null;
                    if (value != null) return value;
                    value = struct != null ? struct.getTvValue() : null;
                    if (value == null) value = getDefaultValue();
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return value;
        }
    }
}
