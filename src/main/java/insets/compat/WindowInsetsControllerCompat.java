/*
 * Shows and hides system bar and keyboard insets and toggles light status and navigation bar
 * appearance for a window across SDK levels. A constructor picks one Impl once. Api30Impl forwards
 * to the platform WindowInsetsController, while Api26Impl and Api23Impl edit the decor view's
 * system UI visibility bits and window flags through BaseImpl's add and clear helpers. In each
 * implementation the keyboard inset type, bit 8, is routed through the shared ImeFocusHelper
 * rather than set directly.
 */
package insets.compat;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import com.my.tracker.obfuscated.r2_2;
import com.my.tracker.obfuscated.s2_2;

import ia.c_2;

import app.ui.common.e_2;
import app.ui.common.f_2;

public final class WindowInsetsControllerCompat {

    /**
     * Chosen once in a constructor; every call goes through it.
     */
    public final Impl impl;

    /**
     * Used below SDK 26. It adds status bar appearance on top of BaseImpl, while
     * setLightNavigationBars stays the no-op inherited from Impl.
     */
    public static class Api23Impl extends BaseImpl {
        public Api23Impl(Window window, ImeFocusHelper imeFocusHelper) {
            super(window, imeFocusHelper);
        }

        @Override
        public final boolean isAppearanceLightStatusBars() {
            // True when bit 8192 is set in the decor view's system UI visibility.
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public final void setLightStatusBars(boolean light) {
            // Turning light off only clears bit 8192; the window flags changed when turning it on
            // are left as they are.
            if (!light) {
                clearSystemUiFlags(8192);
                return;
            }
            Window window = this.window;
            // Turning light on also clears window flag 67108864 and sets the sign-bit window flag
            // before the visibility bit is added.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
        }
    }

    /**
     * Used on SDK 26 to 29; adds light navigation bars by the same pattern, with visibility bit 16
     * and window flag 134217728.
     */
    public static final class Api26Impl extends Api23Impl {
        public Api26Impl(Window window, ImeFocusHelper imeFocusHelper) {
            super(window, imeFocusHelper);
        }

        @Override
        public final void setLightNavigationBars(boolean light) {
            if (!light) {
                clearSystemUiFlags(16);
                return;
            }
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
        }
    }

    public static final class Api30Impl extends Impl {

        /**
         * Receives every requested inset type except the keyboard, which is split off to the focus
         * helper.
         */
        public final WindowInsetsController controller;

        public final ImeFocusHelper imeFocusHelper;

        /**
         * Set only by the (Window, View) constructor; when it is null the light-bar setters skip
         * the decor view bits and only pass the controller on.
         */
        public Window window;

        public Api30Impl(WindowInsetsController windowInsetsController, ImeFocusHelper imeFocusHelper) {
            new t.i_2();
            this.controller = windowInsetsController;
            this.imeFocusHelper = imeFocusHelper;
        }

        @Override
        public final void hide(int types) {
            // The IME type (8) goes through the focus helper
            if ((types & 8) != 0) {
                this.imeFocusHelper.impl.hideIme();
            }
            // Masking with -9 clears bit 8. For types 9, bits 1 and 8, the helper hides the
            // keyboard and the controller receives 1.
            this.controller.hide(types & (-9));
        }

        @Override
        public final boolean isAppearanceLightStatusBars() {
            // Reads bit 8 of the controller's system bars appearance, not the decor view's
            // visibility.
            return (this.controller.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void setBehaviorShowTransientBarsBySwipe() {
            c_2.h(this.controller);
        }

        @Override
        public final void setLightStatusBars(boolean light) {
            Window window = this.window;
            WindowInsetsController windowInsetsController = this.controller;
            // When a window is known, bit 8192 of the decor view is mirrored as well; the
            // controller then goes to r2_2.e when light and to s2_2.d otherwise.
            if (light) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                }
                r2_2.e(windowInsetsController);
                return;
            }
            if (window != null) {
                View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility((~8192) & decorView2.getSystemUiVisibility());
            }
            s2_2.d(windowInsetsController);
        }

        @Override
        public final void setLightNavigationBars(boolean light) {
            Window window = this.window;
            WindowInsetsController windowInsetsController = this.controller;
            // Same pattern with decor bit 16, passing the controller to e_2.e when light and to
            // f_2.e otherwise.
            if (light) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                }
                e_2.e(windowInsetsController);
                return;
            }
            if (window != null) {
                View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility((~16) & decorView2.getSystemUiVisibility());
            }
            f_2.e(windowInsetsController);
        }

        @Override
        public final void show(int types) {
            // The IME type (8) goes through the focus helper
            if ((types & 8) != 0) {
                this.imeFocusHelper.impl.showIme();
            }
            // Same split as hide: bit 8 goes to the helper, the remaining bits to the controller.
            this.controller.show(types & (-9));
        }
    }

    /**
     * Shared base for SDK levels below 30, where each request is expressed as decor view system UI
     * visibility bits and window flags.
     */
    public static class BaseImpl extends Impl {

        public final Window window;

        public final ImeFocusHelper imeFocusHelper;

        public BaseImpl(Window window, ImeFocusHelper imeFocusHelper) {
            this.window = window;
            this.imeFocusHelper = imeFocusHelper;
        }

        /**
         * Read-modify-write of the decor view's visibility keeps any other bits already set;
         * clearSystemUiFlags does the same with the complement.
         */
        public final void addSystemUiFlags(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
        }

        public final void clearSystemUiFlags(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
        }

        @Override
        public final void hide(int types) {
            // Walk every inset type bit up to 256
            int type = 1;
            // Visits the nine single bits 1, 2, 4 up to 256. Only bits 1, 2 and 8 have an effect,
            // and any bit above 256 in types is never reached. For types 3, visibility bits 4 and
            // 2 are both added.
            while (type <= 256) {
                if ((types & type) != 0) {
                    if (type == 1) {
                        addSystemUiFlags(4);
                    } else if (type == 2) {
                        addSystemUiFlags(2);
                    } else if (type == 8) {
                        this.imeFocusHelper.impl.hideIme();
                    }
                }
                type <<= 1;
            }
        }

        @Override
        public final void setBehaviorShowTransientBarsBySwipe() {
            // Clears visibility bit 2048 before adding 4096, so of the two only 4096 ends up set.
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
        }

        @Override
        public final void show(int types) {
            // Walk every inset type bit up to 256
            int type = 1;
            while (type <= 256) {
                if ((types & type) != 0) {
                    if (type == 1) {
                        // Showing type 1 also clears window flag 1024 along with the visibility
                        // bit; hide sets only the visibility bit, never this window flag.
                        clearSystemUiFlags(4);
                        this.window.clearFlags(1024);
                    } else if (type == 2) {
                        clearSystemUiFlags(2);
                    } else if (type == 8) {
                        this.imeFocusHelper.impl.showIme();
                    }
                }
                type <<= 1;
            }
        }
    }

    /**
     * Base contract. Show, hide, the status bar methods and the swipe behaviour throw
     * NullPointerException through throw null unless overridden. setLightNavigationBars alone is a
     * silent no-op, which Api23Impl inherits.
     */
    public static class Impl {
        public boolean isAppearanceLightStatusBars() {
            throw null;
        }

        public void setLightNavigationBars(boolean light) {
        }

        public void setLightStatusBars(boolean light) {
            throw null;
        }

        public void show(int types) {
            throw null;
        }

        public void hide(int types) {
            throw null;
        }

        public void setBehaviorShowTransientBarsBySwipe() {
            throw null;
        }
    }

    /**
     * Always builds an Api30Impl whose focus helper holds only the controller and no view, and
     * whose window stays null.
     */
    @Deprecated
    public WindowInsetsControllerCompat(WindowInsetsController windowInsetsController) {
        this.impl = new Api30Impl(windowInsetsController, new ImeFocusHelper(windowInsetsController));
    }

    /**
     * One ImeFocusHelper built from the view is shared by whichever Impl is chosen. SDK 30 and up
     * uses the window's insets controller, 26 to 29 gets Api26Impl, and lower levels get
     * Api23Impl.
     */
    public WindowInsetsControllerCompat(Window window, View view) {
        ImeFocusHelper imeFocusHelper = new ImeFocusHelper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            Api30Impl api30Impl = new Api30Impl(window.getInsetsController(), imeFocusHelper);
            api30Impl.window = window;
            this.impl = api30Impl;
        } else if (sdkInt >= 26) {
            this.impl = new Api26Impl(window, imeFocusHelper);
        } else {
            this.impl = new Api23Impl(window, imeFocusHelper);
        }
    }
}
