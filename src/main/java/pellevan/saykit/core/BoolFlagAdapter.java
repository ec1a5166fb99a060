/*
 * Gson adapter that stores a BoolFlag as the integer 1 or 0.
 */
package pellevan.saykit.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class BoolFlagAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Any number other than 1, such as 0 or 2, reads as FALSE, and the shared constants are
        // always returned rather than a new BoolFlag. A JSON object or array makes
        // getAsJsonPrimitive throw, and a non-numeric string makes getAsInt throw.
        return json.getAsJsonPrimitive().getAsInt() == 1 ? BoolFlag.TRUE : BoolFlag.FALSE;
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        BoolFlag boolFlag = (BoolFlag) src;
        return boolFlag.value ? new JsonPrimitive(1) : new JsonPrimitive(0);
    }
}
