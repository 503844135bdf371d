/*
 * Click listener whose onClick reads a padding constant and otherwise does nothing.
 */
package app.chat.image;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int padding = ChatTextFormatter.paddingLarge;
    }
}
