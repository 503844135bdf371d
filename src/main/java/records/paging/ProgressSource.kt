package records.paging

import app.di4.f3_2

/**
 * Unlike the other sources, this returns f3_2 itself rather than an a_2.
 */
interface ProgressSource {
    fun getProgress(): f3_2
}
