// Stand-in for the LevelPlay AdInfo: what the IronSource stand-in tells of the ad it filled.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo(val adUnit: String, val adNetwork: String, val instanceId: String?, val revenue: Double)
