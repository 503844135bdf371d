/*
 * Each currency holds a sign string; RUB, the only one, holds ₽.
 */
package com.dravotra.core.finance

enum class Currency(val currencySign: String) {
    RUB("₽")
}
