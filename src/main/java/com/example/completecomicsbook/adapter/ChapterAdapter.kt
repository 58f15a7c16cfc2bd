/*
 * Shows one chapter per row, with the chapter name decrypted through ThreeDESUtils.
 */
package com.example.completecomicsbook.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.ChapterData
import com.example.completecomicsbook.utils.ThreeDESUtils

class ChapterAdapter(layoutResId: Int, data: MutableList<ChapterData>?) :
    BaseQuickAdapter<ChapterData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ChapterData) {
        // A null name skips setText entirely, so the reused view keeps whatever text it already
        // held.
        item.name?.let { holder.setText(R.id.tv_chapter_name, ThreeDESUtils.decrypt3DES(it)) }

    }
}
