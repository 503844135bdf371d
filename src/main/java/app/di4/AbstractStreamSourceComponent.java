package app.di4;

import streaminfo.StreamSource;

/**
 * Abstract base that only joins dagger.hilt.internal.GeneratedComponent with StreamSource. It adds no members.
 */
public abstract class AbstractStreamSourceComponent implements dagger.hilt.internal.GeneratedComponent, StreamSource {
}
