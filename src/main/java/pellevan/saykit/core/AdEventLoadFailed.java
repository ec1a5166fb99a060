package pellevan.saykit.core;

/**
 * Interstitial ad lifecycle events.
 */
public final class AdEventLoadFailed implements AdEvent {}
