/*
 * Abstract base type joining Hilt's GeneratedComponent marker with PriraZoEntryPoint, adding no
 * members.
 */
package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import prirazo.PriraZoEntryPoint;

public abstract class BaseTimelineComponent implements GeneratedComponent, PriraZoEntryPoint {}
