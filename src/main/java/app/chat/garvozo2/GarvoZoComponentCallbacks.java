/*
 * Injection entry point that the fragment component is cast to, and that the base fragment calls
 * on its first attach.
 */
package app.chat.garvozo2;

public interface GarvoZoComponentCallbacks {
    void onAttachGarvoZo(GarvoZoBottomSheetFragment garvoZoBottomSheetFragment);
}
