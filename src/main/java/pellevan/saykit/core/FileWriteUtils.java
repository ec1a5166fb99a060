/*
 * Writes a string to a file as UTF-8, replacing any existing contents.
 */
package pellevan.saykit.core;

import java.io.File;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import okio.BufferedSink;
import okio.Okio;

public final class FileWriteUtils {

    public static void writeText(File file, String text) throws IOException {
        if (!file.exists()) {
            // The result of createNewFile is ignored; the sink below opens the file either way.
            file.createNewFile();
        }

        // false means the file is truncated, not appended to.
        BufferedSink fileSink = Okio.buffer(Okio.sink(file, false));

        try {
            fileSink.writeString(text, Charsets.UTF_8);
        } catch (Throwable th) {
            // The sink is closed whether the write succeeds or fails, and an error from close is
            // attached to the original failure instead of hiding it.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fileSink, th);
            }
        }
        CloseableKt.closeFinally(fileSink, null);
    }
}
