/*
 * Lambda that returns the settings.data path inside a tracer folder in the app cache directory.
 * FileUtils.ensureDirectory is called on that folder before the path is resolved, and the file
 * itself is not created here.
 */
package app.config4;

import android.content.Context;

import fileutil.FileUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFileProvider extends Lambda implements Function0 {

    public final Context context;

    public SettingsFileProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        File child = new File(context.getCacheDir(), "tracer");
        FileUtils.ensureDirectory(child);
        return kotlin.io.FilesKt.resolve(child, "settings.data");
    }
}
