/*
 * Abstract base joining Hilt's generated-component marker with RetrySource; it adds no members.
 */
package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import streamwatch.RetrySource;

public abstract class BaseRetryComponent implements GeneratedComponent, RetrySource {
}
