/*
 * Saves a ChatTvState in SharedPreferences as its enum name under the key chat_tv_state. Loading
 * reads that name back and matches it against the three constants it knows.
 */
package chattv;

import android.content.SharedPreferences;

import chat.ChatTvState;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTvStatePrefs implements ChatTvStateStore {
    public final SharedPreferences preferences;

    public ChatTvStatePrefs(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public final void saveState(ChatTvState state) {
        // commit writes synchronously on the calling thread, and its boolean success result is
        // discarded.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("chat_tv_state", state.name());
        editor.commit();
    }

    // Unknown or missing values fall back to FULLSCREEN.
    @Override
    public final ChatTvState loadState() {
        String value = this.preferences.getString("chat_tv_state", "FULLSCREEN");
        String str2 = value;
        if (str2 == null) {
            return ChatTvState.FULLSCREEN;
        }
        // Hash codes are compared first and each match is confirmed with equals, so a string with
        // the same hash but different text still reaches FULLSCREEN. Matching is case-sensitive:
        // "CHAT" loads as CHAT, while "chat" loads as FULLSCREEN.
        int iHashCode = str2.hashCode();
        if (iHashCode == -544368949) {
            if (str2.equals("CHAT_TRANSPARENT")) {
                return ChatTvState.CHAT_TRANSPARENT;
            }
            return ChatTvState.FULLSCREEN;
        }
        if (iHashCode == 2067288) {
            if (str2.equals("CHAT")) {
                return ChatTvState.CHAT;
            }
            return ChatTvState.FULLSCREEN;
        }
        if (iHashCode == 595158971 && str2.equals("FULLSCREEN")) {
            return ChatTvState.FULLSCREEN;
        }
        return ChatTvState.FULLSCREEN;
    }
}
