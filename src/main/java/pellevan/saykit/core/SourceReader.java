/*
 * Reads an Okio Source to its end as UTF-8 text and closes the buffered wrapper, and with it the
 * source, whether reading succeeds or fails.
 */
package pellevan.saykit.core;

import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public abstract class SourceReader {
    public static final String readAll(Source source) throws IOException {
        BufferedSource buffer = Okio.buffer(source);
        String readString;
        try {
            readString = buffer.readString(Charsets.UTF_8);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the buffer and adds any close failure as suppressed to e, so
                // the original read error is the one rethrown.
                CloseableKt.closeFinally(buffer, e);
            }
        }
        CloseableKt.closeFinally(buffer, null);
        return readString;
    }
}
