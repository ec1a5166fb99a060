package pellevan.saykit.core;

/**
 * Has no fields or methods, so there is no state to keep consistent.
 */
public final class ReservedHelper {
}
