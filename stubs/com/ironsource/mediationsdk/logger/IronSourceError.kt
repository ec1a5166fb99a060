// Stand-in for the LevelPlay IronSourceError: the code and text of a failed load or show.
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String) {
    override fun toString() = "$errorCode: $errorMessage"
}
