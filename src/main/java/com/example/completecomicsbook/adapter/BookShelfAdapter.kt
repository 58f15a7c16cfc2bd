/*
 * Binds each bookshelf entry to a row. The cover image is fetched by the book's id. Name, author
 * and summary are decrypted through ThreeDESUtils on every bind, while tags are shown exactly as
 * received.
 */
package com.example.completecomicsbook.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.BookShelfData
import com.example.completecomicsbook.utils.ThreeDESUtils

class BookShelfAdapter(layoutResId: Int, data: MutableList<BookShelfData>?) :
    BaseQuickAdapter<BookShelfData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BookShelfData) {
        // The cover address is a fixed path, then the item id, then a .jpg suffix. The default
        // cover shows until the image loads, and center-crop fills the view without distortion.
        Glide.with(holder.itemView)
            .load("http://cover.comicsbook.example/cover_2022/" + item.id + ".jpg")
            .placeholder(R.drawable.default_cover)
            .apply(RequestOptions.centerCropTransform())
            .into(holder.getView<ImageView>(R.id.iv_book_shelf_book_cover))
        // Name, author and summary arrive 3DES-encrypted and are decrypted on each bind. A null
        // field skips decryption and empties the text.
        holder.setText(R.id.tv_book_shelf_book_name, item.book_name?.let { ThreeDESUtils.decrypt3DES(it) })
        holder.setText(R.id.tv_book_shelf_author_name, item.author_name?.let { ThreeDESUtils.decrypt3DES(it) })
        holder.setText(R.id.tv_book_shelf_summary, item.summary?.let { ThreeDESUtils.decrypt3DES(it) })
        // Tags are the one text field set without decryption.
        holder.setText(R.id.tv_book_shelf_tags, item.tags)
    }

}
