/*
 * Three storage locations, each tagged with a fixed short directory name in dirName.
 */
package app.disk.usage;

public enum DataLocation {
    INTERNAL_DATA("int_data"),
    EXTERNAL_DATA("ext_data"),
    SRC("src_data");

    public final String dirName;

    DataLocation(String dirName) {
        this.dirName = dirName;
    }
}
