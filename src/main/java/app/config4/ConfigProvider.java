package app.config4;

import java.util.List;

/**
 * Supplies the list of category-bearing config objects to register.
 */
public interface ConfigProvider {

    List<CategoryProvider> getProviders();
}
