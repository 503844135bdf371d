/*
 * Decoding only wraps the source File in a FileResource and ignores width, height and options. b
 * accepts any File, and a non-File source fails its cast in either method.
 */
package app.file.decoder;

import java.io.File;

import s7.g_2;
import s7.i_2;

import u7.w_2;

public final class FileResourceDecoder implements i_2 {
    @Override
    public final w_2 a(Object source, int width, int height, g_2 options) {
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public final boolean b(Object source, g_2 options) {
        File file = (File) source;
        return true;
    }
}
