package model.loader;

import java.util.ArrayList;

import loaders.ModelLoaderEntry;

/**
 * Holds the loader entries for one model type, kept in insertion order.
 */
public class ModelLoaderRegistry<Model> {
    public final ArrayList<ModelLoaderEntry<Model>> loaders = new ArrayList<>();
}
