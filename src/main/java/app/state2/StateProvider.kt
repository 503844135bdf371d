package app.state2

interface StateProvider {

    val state: ch.a_2<State>
}
