/*
 * Builds the recommend page as a grid of section titles and book covers. Type 1 rows are
 * RecommendData headers showing the headline. Type 2 rows are RecommendListData books, each sized
 * to a third of the screen. When the list uses a GridLayoutManager, a span lookup lets titles fill
 * the whole row while each book takes one span.
 */
package com.example.completecomicsbook.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.RecommendData
import com.example.completecomicsbook.utils.AdaptScreenUtils

class RecommendAdapter(val activity: Activity, data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // Type numbers tie together the registered layouts, the casts in convert and the span rule
        // below, so adding a type means updating all three.
        addItemType(1, R.layout.item_recommend_title)
        addItemType(2, R.layout.item_recommend_content)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            1 -> {
                item as RecommendData
                holder.setText(R.id.tv_recommend_title, item.headline)
            }
            2 -> {
                //每行三个封面，宽高比 110:150
                val width: Int =
                    (AdaptScreenUtils.screenWidth(context) - AdaptScreenUtils.dip2px(context, 54f)) / 3
                item as RecommendData.RecommendListData
                // The height keeps the 110:150 ratio with integer truncation; for example, a width
                // of 306 gives 306 * 150 / 110 = 417.
                val linearParams = LinearLayout.LayoutParams(width, width * 150 / 110)
                holder.getView<ImageView>(R.id.iv_recommend_book_cover).setLayoutParams(linearParams)
                Glide.with(holder.itemView).load(item.src_url)
                    .placeholder(R.drawable.default_cover)
                    .apply(RequestOptions.centerCropTransform())
                    .into(holder.getView<ImageView>(R.id.iv_recommend_book_cover))
                holder.setText(R.id.tv_recommend_book_name, item.book_name)
                holder.setText(R.id.tv_recommend_author_name, item.author_name)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val manager = recyclerView.layoutManager
        // Any other layout manager leaves spans untouched. The span of 3 for non-book rows fills
        // the row only when the grid has three columns.
        if (manager is GridLayoutManager) {
            //书籍占一列，其余条目占满一行
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if(getItemViewType(position)==2){
                        1
                    }else{
                        3
                    }
                }
            }
        }
    }
}
