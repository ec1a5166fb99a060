/*
 * Declares the coroutine scope provider and language provider that a component needs.
 */
package pellevan.saykit.core;

public interface LanguageScopeDependencies {
    CoroutineScopeProvider getScopeProvider();

    LanguageProvider getLanguageProvider();
}
