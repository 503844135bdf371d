package app.di4;

import boxes.analytics.DashboardStateSource;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lets the box bottom sheet's scope be passed wherever dagger.hilt.internal.GeneratedComponent or
 * DashboardStateSource is expected.
 */
public abstract class BoxBottomSheetComponentBase implements GeneratedComponent, DashboardStateSource {
}
