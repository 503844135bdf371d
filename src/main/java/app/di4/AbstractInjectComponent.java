package app.di4;

import inject.ComponentProvider;

/**
 * Abstract base that only joins jg.a_2 with ComponentProvider. It adds no members.
 */
public abstract class AbstractInjectComponent implements jg.a_2, ComponentProvider {
}
