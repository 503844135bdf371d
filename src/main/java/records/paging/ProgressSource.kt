package records.paging

import app.di4.BlogArgsFactory

/**
 * Unlike the other sources, this returns the BlogArgsFactory itself rather than an a_2.
 */
interface ProgressSource {
    fun getProgress(): BlogArgsFactory
}
