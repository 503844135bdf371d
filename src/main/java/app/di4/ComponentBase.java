package app.di4;

import componentprovider.ViewModelProviderHolder;

/**
 * Abstract marker combining jg.a_2 with ViewModelProviderHolder. It adds no members.
 */
public abstract class ComponentBase implements jg.a_2, ViewModelProviderHolder {
}
