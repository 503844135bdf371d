package app.di4;

import boxes.analytics.DashboardStateSource;

/**
 * Abstract base that only joins dagger.hilt.internal.GeneratedComponent with DashboardStateSource. It adds no members.
 */
public abstract class AbstractDashboardComponent implements dagger.hilt.internal.GeneratedComponent, DashboardStateSource {
}
