/*
 * Serializes objects with the shared Gson held in ServiceRegistry and rejects blank output.
 */
package pellevan.saykit.core;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import pellevan.shared.util.StringKt;

public final class JsonUtils {

    public static final int DEFAULT_VALUE = 0;

    public static Gson getGson() {
        return ServiceRegistry.gson.getValue();
    }

    public static final <T> String toJson(T t, Type type) {
        // The output is trimmed, and blank output throws IllegalArgumentException. A null object
        // still serializes to the text null, which passes the check.
        String json = StringKt.getTrimOrNullIfBlank(getGson().toJson(t, type));
        if (json == null) {
            throw new IllegalArgumentException("Failed to serialize object");
        }
        return json;
    }
}
