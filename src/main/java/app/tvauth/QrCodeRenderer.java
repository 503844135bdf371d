/*
 * Draws the state's complete URL as a QR code into the bound image view, and redraws only when
 * that text changes. Encoding failures are logged through ErrorLogger instead of being thrown.
 */
package app.tvauth;

import android.graphics.Bitmap;

import androidx.viewbinding.ViewBinding;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import app.binding.TvAuthorizationBinding;
import app.devicelogin.DeviceLoginStore;
import logging.ErrorLogger;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeRenderer implements ViewRenderer {
    public final TvAuthorizationViewHolder viewModel;

    public String lastQrText;

    public QrCodeRenderer(TvAuthorizationViewHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void render(Object model) {
        String previousQrText;
        Bitmap bitmap;
        Intrinsics.checkNotNullParameter(model, "model");
        DeviceLoginStore.State state = (DeviceLoginStore.State) model;
        previousQrText = this.lastQrText;
        String qrText = state.completeUrl;
        // lastQrText is updated before the check, so a null URL clears it and the next non-null
        // URL is drawn even if it equals the one shown before.
        this.lastQrText = qrText;
        if ((previousQrText == null || !Intrinsics.areEqual(qrText, previousQrText)) && qrText != null) {
            // With no binding nothing is drawn, yet lastQrText already holds the new text, so the
            // same text is not retried until it changes.
            ViewBinding binding = (ViewBinding) this.viewModel.binding.invoke();

            if (binding != null) {
                TvAuthorizationBinding qrBinding = (TvAuthorizationBinding) binding;
                QRCodeWriter encoder = new QRCodeWriter();
                try {
                    // Requests a square QR_SIZE by QR_SIZE matrix; the loops below use the
                    // returned width and height rather than assuming that size.
                    BitMatrix matrix = encoder.encode(qrText, BarcodeFormat.QR_CODE, TvAuthorizationViewHolder.QR_SIZE, TvAuthorizationViewHolder.QR_SIZE);
                    int width = matrix.getWidth();
                    int height = matrix.getHeight();
                    int[] pixels = new int[width * height];

                    // Fills the array row by row at index t*width+i, using the first colour value
                    // for set modules and the second for clear ones. For width 4, column 1 of row
                    // 2 lands at index 9.
                    for (int t = 0; t < height; ++t) {
                        int offset = t * width;

                        for (int i = 0; i < width; i++) {
                            pixels[offset + i] = matrix.get(i, t) ? -16777216 : -1;
                        }
                    }

                    // ARGB_8888 matches one int per pixel; setPixels copies the whole array with a
                    // stride equal to width.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

                    qrBinding.qrImage.setImageBitmap(bitmap);
                } catch (WriterException e2) {
                    ErrorLogger.INSTANCE.logError(e2);
                }
            }
        }
    }
}
