/*
 * Converts TimeSpan values to and from a JSON number of seconds for Gson.
 */
package pellevan.saykit.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DurationJsonAdapter implements JsonSerializer, JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Reads a JSON number as seconds, so 90 becomes a TimeSpan of 90 seconds. A non-primitive
        // element throws.
        return new TimeSpan(DurationKt.toDuration(json.getAsJsonPrimitive().getAsLong(), DurationUnit.SECONDS));
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfT, JsonSerializationContext context) {
        // Writes whole seconds and drops any fraction, so 1.5 seconds is written as 1.
        return new JsonPrimitive(Durations.inWholeSeconds(((TimeSpan) src).value));
    }
}
