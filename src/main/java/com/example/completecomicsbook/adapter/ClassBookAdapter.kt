/*
 * Lays out category books as a three-column grid. Each cover is sized from the screen width and
 * its image fetched by id. Name and author are decrypted before display.
 */
package com.example.completecomicsbook.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.ClassBookData
import com.example.completecomicsbook.utils.AdaptScreenUtils
import com.example.completecomicsbook.utils.ThreeDESUtils

class ClassBookAdapter(layoutResId: Int, data: MutableList<ClassBookData>?) :
    BaseQuickAdapter<ClassBookData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ClassBookData) {
        //每行三个封面，宽高比 110:150
        val width: Int =
            (AdaptScreenUtils.screenWidth(context) - AdaptScreenUtils.dip2px(context, 54f)) / 3
        // The cover width is the screen width minus 54dp of total spacing, split three ways. For
        // example, a 1080px screen at density 3 gives (1080 - 162) / 3 = 306 px wide, and 306 *
        // 150 / 110 = 417 px high, since integer division drops the fraction.
        val linearParams = LinearLayout.LayoutParams(width, width * 150 / 110)
        // The params are rebuilt on every bind, so a recycled cover always takes the size computed
        // from the current screen width.
        holder.getView<ImageView>(R.id.iv_recommend_book_cover).setLayoutParams(linearParams)

        Glide.with(holder.itemView)
            .load("http://cover.comicsbook.example/cover_2022/" + item.Id + ".jpg")
            .placeholder(R.drawable.default_cover)
            .apply(RequestOptions.centerCropTransform())
            .into(holder.getView<ImageView>(R.id.iv_recommend_book_cover))
        // A null name or author passes null to setText, which clears that field instead of keeping
        // recycled text.
        holder.setText(
            R.id.tv_recommend_book_name,
            item.Name?.let { name -> ThreeDESUtils.decrypt3DES(name) })
        holder.setText(
            R.id.tv_recommend_author_name,
            item.Author?.let { author -> ThreeDESUtils.decrypt3DES(author) })
    }

}
