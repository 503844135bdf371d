// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: the base of the
// fragment that shows a multi-stack screen.
package com.github.terrakok.modo.android

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.MultiScreenState

/**
 * Made by [ModoRender.createMultiStackFragment]; the renderer hands it the multi-stack state each time the state is
 * shown, also before its view exists. It shows each tab's stack with a [ModoRender] of its own.
 */
abstract class MultiStackFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract fun applyMultiState(multiScreenState: MultiScreenState)
}
