/*
 * A Parcelable sum of money; built with no arguments, it is zero RUB.
 */
package com.dravotra.core.finance

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val value: BigDecimal = BigDecimal.ZERO,
    val currency: Currency = Currency.RUB
) : Parcelable
