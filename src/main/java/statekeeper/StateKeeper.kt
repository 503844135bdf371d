package statekeeper

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store

interface StateKeeper {

    fun <P : Parcelable, S : Store<*, *, *>> register(store: S, key: String, stateProvider: S.() -> P?)

    fun <P : Parcelable> get(key: String): P?

    fun unregister()

    /** Drops what the keeper holds, as a store's dispose calls it. */
    fun clear() = unregister()
}
