package app.di4;

import app.detailreview.SourceProvider;

/**
 * Declares nothing of its own and only joins jg.a_2 with SourceProvider.
 */
public abstract class ShareComponentScope implements jg.a_2, SourceProvider {
}
