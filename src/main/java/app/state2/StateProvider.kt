package app.state2

import javax.inject.Provider

interface StateProvider {

    val state: Provider<State>
}
