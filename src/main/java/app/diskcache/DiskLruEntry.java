/*
 * Keeps the bookkeeping for one key of a disk cache that stores cache.valueCount values per key.
 * For each value it holds a recorded length, a clean file and a temporary dirty file, all in the
 * cache directory. The constructor builds every path up front, so each index from 0 to
 * valueCount-1 has both files. currentEditor and readable are plain mutable fields that hold no
 * logic here.
 */
package app.diskcache;

import app.editing.EntryEditor;

import java.io.File;

public final class DiskLruEntry {

    public final DiskCache cache;

    public final String key;
    /**
     * Indexed in step with cleanFiles and dirtyFiles, one slot per value.
     */
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public EntryEditor currentEditor;

    public boolean readable;

    public DiskLruEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];

        // File names are "<key>.<index>" and "<key>.<index>.tmp".
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        // The length of "<key>." is saved so setLength can cut back to it after each index. For
        // key "abc" and index 2 this gives "abc.2" and "abc.2.tmp".
        int length = sb.length();
        for (int index = 0; index < cache.valueCount; index++) {
            sb.append(index);
            String cleanFileName = sb.toString();
            File cleanFileDir = cache.directory;
            this.cleanFiles[index] = new File(cleanFileDir, cleanFileName);
            sb.append(".tmp");
            String dirtyFileName = sb.toString();
            this.dirtyFiles[index] = new File(cleanFileDir, dirtyFileName);
            sb.setLength(length);
        }
    }

    /**
     * Puts a space before every length, so the result starts with a space and is empty when
     * valueCount is 0. For example, lengths {12, 0} give " 12 0".
     */
    public final String getLengthsString() {
        StringBuilder sb = new StringBuilder();
        for (long length : this.lengths) {
            sb.append(' ');
            sb.append(length);
        }
        return sb.toString();
    }

}
