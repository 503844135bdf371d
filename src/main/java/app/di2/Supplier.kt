/*
 * Single-method contract: implementers return ModuleDependencies from getResult, taking no
 * arguments.
 */
package app.di2

import app.di4.ModuleDependencies

/**
 * Провайдер зависимостей [ModuleDependencies].
 */
interface Supplier {
    fun getResult(): ModuleDependencies
}
