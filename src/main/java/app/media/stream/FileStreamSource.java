/*
 * StreamSource backed by one file path. Each openStream call, serialized on the instance, returns
 * a new FileReader on the same File.
 */
package app.media.stream;

import com.github.penfeizhou.animation.io.FileReader;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileStreamSource implements StreamSource {

    public final File file;

    public FileStreamSource(String path) {
        file = new File(path);
    }

    @Override
    public final synchronized FileReader openStream() throws FileNotFoundException {
        return new FileReader(file);
    }
}
