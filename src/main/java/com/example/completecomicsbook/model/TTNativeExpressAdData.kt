/*
 * Feed ad row that wraps a native ad. Its itemType of 1 sets it apart from comic pages typed 2 and
 * banners typed 3.
 */
package com.example.completecomicsbook.model

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity

class TTNativeExpressAdData : MultiItemEntity {
    //广告类型：信息流
    var mGMNativeAd : GMNativeAd? = null
    override val itemType: Int
        get() = 1
}
