package app.di4;

import streaminfo.api.StreamSource;

/**
 * Abstract base that joins dagger.hilt.internal.GeneratedComponent with StreamSource, so the age limit
 * screen can look its view model source up on the component.
 */
public abstract class BaseAgeLimitComponent implements dagger.hilt.internal.GeneratedComponent, StreamSource {
}
