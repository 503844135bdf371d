// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: the shortcuts that
// dispatch one navigation command each.
package com.github.terrakok.modo

fun Modo.forward(screen: Screen, vararg screens: Screen) = dispatch(Forward(screen, *screens))

fun Modo.back() = dispatch(Back)

fun Modo.newStack(screen: Screen, vararg screens: Screen) = dispatch(NewStack(screen, *screens))

fun Modo.externalForward(screen: Screen, vararg screens: Screen) = dispatch(ExternalForward(screen, *screens))

fun Modo.selectStack(index: Int) = dispatch(SelectStack(index))
