// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: saving the
// navigation state to JSON and setting it up again (init) in the host's onCreate.
package com.github.terrakok.modo.android

import android.os.Bundle
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.MultiScreenState
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.NewStack
import com.github.terrakok.modo.Screen
import org.json.JSONArray
import org.json.JSONObject

/** The keys under which the host saves the JSON of [navStateToJson] and the array of the map's screens. */
private const val KEY_STATE = "key_modo_state"
private const val KEY_SCREENS = "key_modo_app_screens"

/**
 * Restores the state that the host saved (the JSON of [navStateToJson] under "key_modo_state", the screens of its
 * map, in order, under "key_modo_app_screens"), or starts a new stack of [firstScreen] when nothing was saved.
 */
fun Modo.init(savedState: Bundle?, firstScreen: Screen) {
    val json = savedState?.getString(KEY_STATE)
    if (json == null) {
        dispatch(NewStack(firstScreen))
        return
    }
    @Suppress("DEPRECATION")
    val screens = savedState.getParcelableArray(KEY_SCREENS).orEmpty()
    state = navStateFromJson(JSONObject(json)) { key -> screens[key.toInt()] as AppScreen }
}

/**
 * The state as JSON. Each AppScreen goes into [screens] under a new key, its index in the map, and the JSON names
 * the key; intent screens are left out.
 */
fun navStateToJson(state: NavigationState, screens: MutableMap<String, AppScreen>): JSONObject {
    val chain = JSONArray()
    state.chain.forEach { screen ->
        when (screen) {
            is MultiScreen -> {
                val stacks = JSONArray()
                screen.multiScreenState.screens.forEach { stacks.put(navStateToJson(it, screens)) }
                chain.put(
                    JSONObject()
                        .put("multi", screen.id)
                        .put("selected", screen.multiScreenState.selectedIndex)
                        .put("stacks", stacks)
                )
            }
            is AppScreen -> {
                val key = screens.size.toString()
                screens[key] = screen
                chain.put(JSONObject().put("screen", key))
            }
        }
    }
    return JSONObject().put("chain", chain)
}

private fun navStateFromJson(json: JSONObject, screen: (String) -> AppScreen): NavigationState {
    val chain = json.getJSONArray("chain")
    return NavigationState((0 until chain.length()).map { index ->
        val item = chain.getJSONObject(index)
        if (item.has("multi")) {
            val stacks = item.getJSONArray("stacks")
            MultiScreen(
                item.getString("multi"),
                MultiScreenState(
                    (0 until stacks.length()).map { navStateFromJson(stacks.getJSONObject(it), screen) },
                    item.getInt("selected")
                )
            )
        } else {
            screen(item.getString("screen"))
        }
    })
}
