package app.di4;

import component.FeatureComponent;
import prirazo.PriraZoEntryPoint;

/**
 * Combines the feature-component contract with the smile-sheet entry point.
 */
public abstract class BaseTimelineComponent implements FeatureComponent, PriraZoEntryPoint {}
