// Stand-in for the LevelPlay Placement handed to rewarded callbacks; the code reads nothing from it.
package com.ironsource.mediationsdk.model

class Placement
