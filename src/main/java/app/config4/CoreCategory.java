package app.config4;

import category.Category2;

/**
 * Shared core Category2, built from 2 and CORE, used as a registry key.
 */
public final class CoreCategory {

    public static final Category2 core = new Category2(2, "CORE");

}
