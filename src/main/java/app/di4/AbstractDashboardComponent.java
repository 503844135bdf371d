package app.di4;

import boxes.analytics.DashboardStateSource;

/**
 * Abstract base that only joins jg.a_2 with DashboardStateSource. It adds no members.
 */
public abstract class AbstractDashboardComponent implements jg.a_2, DashboardStateSource {
}
