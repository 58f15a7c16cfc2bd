/*
 * Feeds the comic reader's page list, mixing ad rows and page-image rows in one list with
 * load-more support. Type 1 rows pass their native ad object to GMAdUtils to fill an ad container.
 * Type 2 rows load the page bitmap through Glide, with a second address as fallback. If loading
 * throws OutOfMemoryError, the failing address is reported as an analytics event and the list
 * keeps running.
 */
package com.example.completecomicsbook.adapter

import android.annotation.SuppressLint
import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.ComicsData
import com.example.completecomicsbook.model.TTNativeExpressAdData
import com.example.completecomicsbook.ttad.GMAdUtils
import com.example.completecomicsbook.utils.TransformationUtils
import com.umeng.analytics.MobclickAgent

class ComicsDataAdapter(val activity: Activity, data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data), LoadMoreModule {
    init {
        // These type numbers must match the itemType each item reports, because convert casts the
        // item by that number; a mismatched item fails with a ClassCastException.
        addItemType(1, R.layout.item_comics_ad)
        addItemType(2, R.layout.item_comics_data)
    }
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when(holder.itemViewType){
            1->{
                item as TTNativeExpressAdData
                GMAdUtils.showFeedAd(activity,holder.getView(R.id.fl_comics_ad),item.mGMNativeAd)
            }
            2->{
                item as ComicsData
                showImg(holder, item, item.src_url)
            }
        }
    }
    /**
     * 加载漫画图片，失败时加载备用图片
     */
    @SuppressLint("CheckResult")
    private fun showImg(holder: BaseViewHolder, comicsData: ComicsData,imgUrl:String?) {
        try {
            // The primary URL is tried first, and only if it fails does the nested request load
            // error_img_url. Both requests cache everything on disk, skip animation and draw
            // through TransformationUtils.
            Glide.with(holder.itemView)
                .asBitmap().load(imgUrl)
                .placeholder(R.drawable.default_content_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .error(
                    Glide.with(holder.itemView)
                        .asBitmap().load(comicsData.error_img_url)
                        .placeholder(R.drawable.default_content_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )
                .into(TransformationUtils(
                        context,
                        holder.getView(R.id.iv_comics_img)
                ))
        } catch (e: OutOfMemoryError) { //捕获图片加载出现OOM异常！
            e.printStackTrace()
            uploadOOMImg(imgUrl)
        }
    }
    private fun uploadOOMImg(imgUrl:String?) {
        // The event is logged under the name "book". A null URL still sends the event, just with
        // an empty map.
        val map: MutableMap<String, Any> = HashMap()
        imgUrl?.let { map.put("oom_img", it) }
        MobclickAgent.onEventObject(activity, "book", map)
    }
}
