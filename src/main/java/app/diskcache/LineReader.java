/*
 * Reads US-ASCII lines from a file stream through an 8192-byte buffer, where pos and end mark the
 * bytes not yet read. readLine returns a line straight from the buffer when its '\n' is already
 * there. Otherwise it copies the rest into a growing ByteArrayOutputStream and refills until a
 * '\n' appears. readLine and close both lock on the stream, and close drops the buffer so later
 * reads throw IOException. If the stream ends before a '\n', EOFException is thrown, so a last
 * line with no terminator is never returned.
 */
package app.diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import java.io.ByteArrayOutputStream;

public final class LineReader implements Closeable {

    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream fileInputStream) {
        Charset charset = java.nio.charset.StandardCharsets.US_ASCII;
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(charset)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = fileInputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    // Reads up to the next '\n', dropping a trailing '\r' when the line lies in the current buffer.
    public final String readLine() throws IOException {
        synchronized (this.inputStream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            } else if (this.pos >= this.end) {
                int read = this.inputStream.read(this.buf, 0, this.buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }

            for (int index = this.pos; index != this.end; index++) {
                byte[] buffer = this.buf;
                if (buffer[index] == 10) {
                    int start = this.pos;
                    // For bytes "ab\r\n", '\n' is at index 3 and is preceded by 13, so the line is
                    // "ab". A bare "\n" at pos gives "" without looking back before pos.
                    int lineEnd = (index == start || buffer[index - 1] != 13) ? index : index - 1;
                    String line = new String(buffer, start, lineEnd - start, this.charset.name());
                    this.pos = index + 1;
                    return line;
                }
            }

            // Starts with room for the leftover bytes plus 80 more.
            ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                // Decodes with the reader's charset and drops a trailing '\r'.
                @Override
                public String toString() {
                    // Here buf and count are the ByteArrayOutputStream's own fields, not the
                    // reader's buffer. This strip also catches a '\r' that arrived in an earlier
                    // refill than its '\n'.
                    int length = (count > 0 && buf[count - 1] == 13) ? count - 1 : count;
                    return new String(buf, 0, length, LineReader.this.charset);
                }
            };
            loop1:
            while (true) {
                byte[] buffer = this.buf;
                int start = this.pos;
                lineBuffer.write(buffer, start, this.end - start);
                // Marks the buffer as empty while the read is pending; if read throws, pos >= -1
                // holds, so the next call refills.
                this.end = -1;
                byte[] readBuffer = this.buf;
                int read = this.inputStream.read(readBuffer, 0, readBuffer.length);
                if (read != -1) {
                    this.pos = 0;
                    this.end = read;
                    for (int index = 0; index != this.end; index++) {
                        byte[] scanBuffer = this.buf;
                        if (scanBuffer[index] == 10) {
                            int lineStart = this.pos;
                            if (index != lineStart) {
                                // A '\n' at position 0 adds nothing, since the line is already
                                // complete in lineBuffer.
                                lineBuffer.write(scanBuffer, lineStart, index - lineStart);
                            }
                            // pos moves past the '\n' so the next call starts at the following
                            // line.
                            this.pos = index + 1;
                            break loop1;
                        }
                    }
                } else {
                    throw new EOFException();
                }
            }
            return lineBuffer.toString();
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.inputStream) {
            // A second close finds buf null and does nothing, so the stream is closed only once.
            if (this.buf != null) {
                this.buf = null;
                this.inputStream.close();
            }
        }
    }
}
