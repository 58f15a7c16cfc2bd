// Stand-in for the ad SDK (not rebuilt): the group-image view binder builder.
package com.bytedance.msdk.api.nativeAd

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder

class TTViewBinder {
    class Builder(layoutId: Int) : GMViewBinder.Builder(layoutId)
}
