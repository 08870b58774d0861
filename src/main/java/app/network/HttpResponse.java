/*
 * Wraps an HttpURLConnection so that a caller can get a failure description and disconnect through
 * close, for example in try-with-resources.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import android.util.Log;

public final class HttpResponse implements Closeable {

    public final HttpURLConnection connection;

    public HttpResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns null for a 2xx status. Otherwise returns the URL and status code followed by the
     * error body's lines, each ending in a newline; a 404 starts "Unable to fetch <url>. Failed
     * with 404".
     */
    public final String getErrorBody() {
        HttpURLConnection conn = connection;
        boolean success;
        try {
            // Any 2xx code counts as success; if reading the code throws, the response is treated
            // as failed.
            success = conn.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            success = false;
        }
        if (!success) {
            try {
                StringBuilder error = new StringBuilder();
                error.append("Unable to fetch ")
                        .append(conn.getURL())
                        .append(". Failed with ")
                        .append(conn.getResponseCode())
                        .append("\n");
                InputStream errorStream = conn.getErrorStream();
                // getErrorStream can return null when there is no error body, and then only the
                // first line is returned.
                if (errorStream == null) {
                    return error.toString();
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder text = new StringBuilder();
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        text.append(line);
                        text.append('\n');
                    }
                } finally {
                    // A failure while closing is ignored so that the collected text is still
                    // returned.
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
                error.append(text.toString());
                return error.toString();
            } catch (IOException e) {
                Log.e("HttpResponse", "get error failed ", e);
                return e.getMessage();
            }
        } else
            return null;
    }

    @Override
    public final void close() {
        // Releases the connection.
        connection.disconnect();
    }
}
