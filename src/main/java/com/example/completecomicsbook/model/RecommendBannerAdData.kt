/*
 * Banner ad row for a multi-type list that holds a list of express ads. Its itemType is fixed at
 * 3.
 */
package com.example.completecomicsbook.model

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

class RecommendBannerAdData:MultiItemEntity {
    var advertId:String? = null
    var ads: MutableList<TTNativeExpressAd>? = null
    override val itemType: Int
        get() = 3
}
