/*
 * Holds one mutable, untyped list of loaders and nothing else.
 */
package model.loader;

import java.util.ArrayList;


public class ModelLoaderRegistry<Model> {
    public final ArrayList loaders = new ArrayList<>();
}
