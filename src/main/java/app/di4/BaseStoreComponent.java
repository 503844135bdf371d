package app.di4;

import component.FeatureComponent;
import streamcache.providers.PxProvider;

/**
 * Combines the feature-component contract with the PxProvider interface.
 */
public abstract class BaseStoreComponent implements FeatureComponent, PxProvider {}
