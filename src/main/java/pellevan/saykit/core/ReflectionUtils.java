/*
 * A missing field, an instance field, a non-String value, a null value or any access error all
 * yield "", so callers cannot tell a failure from an empty value.
 */
package pellevan.saykit.core;

import java.lang.reflect.Field;

/** Reads a static String field via reflection, returning an empty string on failure. */
public abstract class ReflectionUtils {

    public static String getStaticString(Class type, String fieldName) {
        String result;
        Field field;
        try {
            field = type.getDeclaredField(fieldName);
        } catch (Throwable e) {
            field = null;
        }
        if (field == null) {
            return "";
        }
        if (field.isAccessible()) {
            try {
                result = (String) field.get(null);
            } catch (Throwable e) {
                result = null;
            }
            return result != null ? result : "";
        }
        // An inaccessible field is opened only for the read and closed again afterward. If opening
        // it fails, the read is still attempted.
        try {
            field.setAccessible(true);
        } catch (Throwable ignored) {
        }
        try {
            result = (String) field.get(null);
        } catch (Throwable e) {
            result = null;
        }
        try {
            field.setAccessible(false);
        } catch (Throwable ignored) {
        }
        return result != null ? result : "";
    }
}
