/*
 * Binds ranking rows: the cover comes from the item's src_url. Name, author, summary and tags are
 * shown as received, without the decryption the bookshelf rows use.
 */
package com.example.completecomicsbook.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.RankData

class RankAdapter(layoutResId: Int, data: MutableList<RankData>?) :
    BaseQuickAdapter<RankData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: RankData) {
        // The default cover stays up while loading, and center-crop fills the fixed cover view.
        Glide.with(holder.itemView)
            .load(item.src_url)
            .placeholder(R.drawable.default_cover)
            .apply(RequestOptions.centerCropTransform())
            .into(holder.getView<ImageView>(R.id.iv_rank_book_cover))
        holder.setText(R.id.tv_rank_book_name, item.book_name)
        holder.setText(R.id.tv_rank_author_name, item.author_name)
        holder.setText(R.id.tv_rank_summary, item.summary)
        holder.setText(R.id.tv_rank_tags, item.tags)
    }

}
