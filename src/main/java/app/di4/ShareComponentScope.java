package app.di4;

import app.detailreview.SourceProvider;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with SourceProvider.
 */
public abstract class ShareComponentScope implements dagger.hilt.internal.GeneratedComponent, SourceProvider {
}
