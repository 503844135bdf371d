/*
 * Declares a single property that exposes a BlogComponentFactory.
 */
package app.components

import app.di4.BlogComponentFactory

interface ComponentHolder {
    val component: BlogComponentFactory
}
