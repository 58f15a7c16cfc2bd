/*
 * Lists recent updates as full-width banner covers with the name and author below. The cover comes
 * from the item's src_url, and the text fields are shown as received.
 */
package com.example.completecomicsbook.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.UpdateData
import com.example.completecomicsbook.utils.AdaptScreenUtils

class UpdateAdapter(layoutResId: Int, data: MutableList<UpdateData>?) :
    BaseQuickAdapter<UpdateData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: UpdateData) {
        //封面占满屏宽，宽高比 750:436
        val screenWidth=AdaptScreenUtils.screenWidth(context)
        // On a 1080px-wide screen the cover becomes 1080 by 1080 * 436 / 750 = 627 px, with
        // integer division dropping the fraction.
        val linearParams = LinearLayout.LayoutParams(screenWidth, screenWidth * 436/750)
        holder.getView<ImageView>(R.id.iv_update_book_cover).setLayoutParams(linearParams)
        // No placeholder is set, so the view shows no image until Glide delivers one; center-crop
        // fills the computed box.
        Glide.with(holder.itemView)
            .load(item.src_url)
            .apply(RequestOptions.centerCropTransform())
            .into(holder.getView<ImageView>(R.id.iv_update_book_cover))
        holder.setText(R.id.tv_update_book_name, item.book_name)
        holder.setText(R.id.tv_update_author_name, item.author_name)
    }

}
