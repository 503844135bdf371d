/*
 * Abstract component base typed as both a Hilt generated component and RecordPagingSources.
 */
package app.di4;

import records.paging.RecordPagingSources;

public abstract class BaseDialogComponent implements dagger.hilt.internal.GeneratedComponent, RecordPagingSources {
}
