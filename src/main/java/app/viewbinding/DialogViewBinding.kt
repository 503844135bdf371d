package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui2.DialogViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Inflates the dialog's binding with the fragment's layout inflater on first use ([DialogViewBinding]).
 */
fun <T : ViewBinding> Fragment.dialogViewBinding(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T): DialogViewBinding<T> =
    DialogViewBinding(this) { inflate(it, null, false) }

/**
 * Binds the dialog's view once per view lifecycle.
 */
fun <T : ViewBinding> Fragment.dialogViewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    viewBinding(bind)
