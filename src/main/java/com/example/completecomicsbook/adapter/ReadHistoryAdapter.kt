/*
 * Lists read-history entries with a cover, the decrypted book name and a last-read line built from
 * the decrypted chapter name. The mutable isEdit flag switches every row between plain display and
 * a check mode, where each entry's selected value picks the check image. A change to isEdit
 * affects only rows bound afterwards, so the list must be rebound after toggling it.
 */
package com.example.completecomicsbook.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.ReadHistoryData
import com.example.completecomicsbook.utils.ThreeDESUtils

class ReadHistoryAdapter(
    layoutResId: Int,
    data: MutableList<ReadHistoryData>,
    var isEdit: Boolean
) :
    BaseQuickAdapter<ReadHistoryData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReadHistoryData) {
        // No placeholder is set here, unlike the other cover loads.
        Glide.with(holder.itemView)
            .load("http://cover.comicsbook.example/cover_2022/" + item.id + ".jpg")
            .apply(RequestOptions.centerCropTransform())
            .into(holder.getView<ImageView>(R.id.iv_read_history_book_cover))
        item.book_name?.let {
            holder.setText(R.id.tv_read_history_book_name, ThreeDESUtils.decrypt3DES(it))
        }
        item.chapter_name?.let {
            // The last-read chapter goes into the author text view, formatted through the
            // last_time_read string resource.
            holder.setText(
                R.id.tv_read_history_author_name,
                context.getString(R.string.last_time_read, ThreeDESUtils.decrypt3DES(it))
            )
        }
        if (isEdit){
            holder.getView<ImageView>(R.id.iv_read_history_check).visibility= View.VISIBLE
            // Only selected == 1 shows the checked image; null or any other number shows the empty
            // check.
            if (item.selected==null||1!= item.selected){
                holder.getView<ImageView>(R.id.iv_read_history_check).setImageResource(R.drawable.check)
            }else{
                holder.getView<ImageView>(R.id.iv_read_history_check).setImageResource(R.drawable.checked)
            }
        }else{
            holder.getView<ImageView>(R.id.iv_read_history_check).visibility= View.GONE
        }
    }
}
