package app.di4;

import app.reportreason.ReportReasonProvider;

/**
 * Abstract base that only joins dagger.hilt.internal.GeneratedComponent with ReportReasonProvider. It adds no members.
 */
public abstract class AbstractReportReasonComponent implements dagger.hilt.internal.GeneratedComponent, ReportReasonProvider {
}
