package pellevan.saykit.core;

/**
 * Interstitial ad lifecycle events.
 */
public interface AdEvent {}
