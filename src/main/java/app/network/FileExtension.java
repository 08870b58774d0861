/*
 * Cache file suffixes whose toString returns the dotted suffix, so string concatenation inserts it
 * directly.
 */
package app.network;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    FileExtension(String extension) {
        this.extension = extension;
    }

    public final String extension;

    @Override
    public final String toString() {
        return extension;
    }
}
