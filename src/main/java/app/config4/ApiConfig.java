/*
 * Core-category config holding the tracer API URL and an app token override that starts as null.
 * The URL comes from the TRACER_API_URL system property, with a fixed fallback. getInstance
 * returns the config registered under the core category. It builds a fresh default when no entry
 * exists or the entry is of another type.
 */
package app.config4;

import category.Category2;

public final class ApiConfig implements CategoryProvider {

    public static final Companion Companion = new Companion();
    /**
     * The property is read when each instance is built, so later property changes do not reach an
     * existing instance.
     */
    public final ConfigValue<String> apiUrl = new ConfigValue<>(System.getProperty("TRACER_API_URL", "https://api-hprof.example"));
    public final ConfigValue<String> overrideAppToken = new ConfigValue<>(null);

    public static final class Params {}

    public ApiConfig(Params params) {
    }

    @Override
    public final Category2 getCategory() {
        return CoreCategory.core;
    }

    public final String getApiUrl() {
        return apiUrl.value;
    }

    public static final class Companion {
        // Registered config for the core category, or a default one
        public static ApiConfig getInstance() {
            Object config = ConfigRegistry.getConfigs().get(CoreCategory.core);
            ApiConfig apiConfig;
            if (config instanceof ApiConfig) {
                apiConfig = (ApiConfig) config;
            } else {
                apiConfig = null;
            }
            // This method does not put the default into the registry, so each call without a
            // registered entry builds a new one.
            if (apiConfig == null) {
                apiConfig = new ApiConfig(new Params());
            }
            return apiConfig;
        }
    }
}
