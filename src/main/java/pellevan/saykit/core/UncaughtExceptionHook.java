/*
 * Chains a crash hook in front of whatever default uncaught-exception handler was installed
 * before. install captures the previous handler and replaces it; each uncaught throwable then goes
 * first to the hook and then, if one existed, to the previous handler.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function1;

public final class UncaughtExceptionHook {

    public static final void install(final CrashReporter hook) {
        // Captured before the replacement so the chain is preserved; reading it after
        // setDefaultUncaughtExceptionHandler would return the new handler and make it call itself.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable th) {
                UncaughtExceptionHook.invokeUncaught(hook, defaultUncaughtExceptionHandler, thread, th);
            }
        });
    }

    public static final void invokeUncaught(Function1 hook, Thread.UncaughtExceptionHandler defaultHandler, Thread thread, Throwable th) {
        // Runs before the previous handler, so if the hook itself throws, the previous handler is
        // skipped for this throwable.
        hook.invoke(th);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, th);
        }
    }
}
