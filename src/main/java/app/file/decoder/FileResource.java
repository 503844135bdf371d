/*
 * Wraps one non-null File as a w_2 resource. get returns the file, d returns its runtime class, a
 * returns 1, and c does nothing.
 */
package app.file.decoder;

import java.io.File;

import u7.w_2;

public final class FileResource implements w_2 {
    public final Object file;

    public FileResource(File file) {
        // Rejecting null here means get and d never see null.
        if (file == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.file = file;
    }

    @Override
    public final int a() {
        return 1;
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final Class<File> d() {
        return (Class<File>) this.file.getClass();
    }
}
