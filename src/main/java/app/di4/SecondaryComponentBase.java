package app.di4;

import app.provider2.FenvoLixProvider;

/**
 * Abstract marker combining jg.a_2 with FenvoLixProvider. It adds no members.
 */
public abstract class SecondaryComponentBase implements jg.a_2, FenvoLixProvider {
}
