/*
 * Abstract base type joining Hilt's GeneratedComponent marker with StateProvider, adding no
 * members.
 */
package app.di4;

import app.server.StateProvider;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFlowComponent implements GeneratedComponent, StateProvider {}
