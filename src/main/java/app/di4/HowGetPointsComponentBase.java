package app.di4;

import garvivo.token.TokenStateSource;

/**
 * Abstract marker combining dagger.hilt.internal.GeneratedComponent with TokenStateSource. It adds no members.
 */
public abstract class HowGetPointsComponentBase implements dagger.hilt.internal.GeneratedComponent, TokenStateSource {
}
