/*
 * Abstract base that joins jg.a_2 with ReportReasonProvider and declares nothing.
 */
package app.di4;

import app.reportreason.ReportReasonProvider;

public abstract class AbstractReportReasonComponent implements jg.a_2, ReportReasonProvider {
}
