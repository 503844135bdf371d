package app.di4;

import reward.ComponentProvider;

/**
 * Abstract base that only joins jg.a_2 with ComponentProvider. It adds no members.
 */
public abstract class AbstractRewardComponent implements jg.a_2, ComponentProvider {
}
