/*
 * Sent by InterstitialEventListener when the ad is clicked; the show's collector counts it.
 */
package pellevan.saykit.core;

public final class AdEventClicked implements AdEvent {}
