package app.di4;

import component.FeatureComponent;
import flow.FlowEntryPoint;

/**
 * Combines the feature-component contract with the flow entry point.
 */
public abstract class BaseFlowComponent implements FeatureComponent, FlowEntryPoint {}
