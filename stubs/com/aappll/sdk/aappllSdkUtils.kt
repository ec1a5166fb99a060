// Stand-in for com.aappll.sdk.aappllSdkUtils: tells a tablet by the screen's smallest width.
package com.aappll.sdk

import android.content.Context

object aappllSdkUtils {
    @JvmStatic
    fun isTablet(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600
}
