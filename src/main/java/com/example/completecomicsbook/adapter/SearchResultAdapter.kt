/*
 * Shows search hits in a three-column cover grid. The cover is loaded from the item's Img URL, and
 * name and author are shown as received, without decryption.
 */
package com.example.completecomicsbook.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.SearchResultData
import com.example.completecomicsbook.utils.AdaptScreenUtils

class SearchResultAdapter(layoutResId: Int, data: MutableList<SearchResultData>?) :
    BaseQuickAdapter<SearchResultData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SearchResultData) {
        //每行三个封面，宽高比 110:150
        val width: Int =
            (AdaptScreenUtils.screenWidth(context) - AdaptScreenUtils.dip2px(context, 54f)) / 3
        // For example, a 720px screen at density 2 gives (720 - 108) / 3 = 204 px wide and 204 *
        // 150 / 110 = 278 px high.
        val linearParams = LinearLayout.LayoutParams(width, width * 150 / 110)
        holder.getView<ImageView>(R.id.iv_recommend_book_cover).setLayoutParams(linearParams)
        Glide.with(holder.itemView).load(item.Img)
            .placeholder(R.drawable.default_cover)
            .apply(RequestOptions.centerCropTransform())
            .into(holder.getView<ImageView>(R.id.iv_recommend_book_cover))
        // These are the recommend-grid view ids, so the row layout passed in must contain them.
        holder.setText(R.id.tv_recommend_book_name, item.Name)
        holder.setText(R.id.tv_recommend_author_name, item.Author)
    }
}
