package app.media.stream;

import com.github.penfeizhou.animation.io.FileReader;

import java.io.FileNotFoundException;

/**
 * Opens a FileReader on demand, or fails with FileNotFoundException.
 */
public interface StreamSource {
    FileReader openStream() throws FileNotFoundException;
}
