/*
 * Gson adapter that stores a SayKitLanguage as its integer Unity code and rebuilds it from that
 * integer through SayKitLanguage.Companion.create. Register it for SayKitLanguage so that both
 * directions use the same number.
 */
package pellevan.saykit.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import pellevan.saykit.SayKitLanguage;

public final class LanguageJsonAdapter implements JsonDeserializer<SayKitLanguage>, JsonSerializer<SayKitLanguage> {
    @Override
    public SayKitLanguage deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // Input that is not a primitive, such as an object or JSON null, throws here instead of
        // yielding null.
        return SayKitLanguage.Companion.create(jsonElement.getAsJsonPrimitive().getAsInt());
    }

    @Override
    public JsonElement serialize(SayKitLanguage src, Type type, JsonSerializationContext jsonSerializationContext) {
        // The language is written as a bare JSON number with no wrapping object.
        return new JsonPrimitive(Integer.valueOf(src.getUnityCode()));
    }
}
