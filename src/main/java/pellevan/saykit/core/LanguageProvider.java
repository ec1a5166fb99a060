/*
 * What hands out the current language; LanguageSettings is the implementation.
 */
package pellevan.saykit.core;

public interface LanguageProvider {
}
