package di;

/**
 * What the report reason dialog is given to build its screen component from.
 */
public interface ReportReasonComponentBuilder {
}
