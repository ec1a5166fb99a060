/*
 * One entry of the remote config's ads_places; an update replaces the entry of the same place.
 */
package pellevan.saykit.core

class AdsPlace(override val place: String = "") : PlaceRecord
