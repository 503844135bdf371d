/*
 * Abstract base type joining Hilt's GeneratedComponent marker with PxProvider, adding no members.
 */
package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import streamcache.providers.PxProvider;

public abstract class BaseStoreComponent implements GeneratedComponent, PxProvider {}
