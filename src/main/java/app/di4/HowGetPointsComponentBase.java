package app.di4;

import garvivo.token.TokenStateSource;

/**
 * Abstract marker combining jg.a_2 with TokenStateSource. It adds no members.
 */
public abstract class HowGetPointsComponentBase implements jg.a_2, TokenStateSource {
}
