package com.dravotra.mvi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/** The fragment's view model of type [VM], built on first use by the factory that [factory] returns. */
inline fun <reified VM : ViewModel> Fragment.viewModelFrom(noinline factory: () -> ViewModelProvider.Factory): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, factory)
