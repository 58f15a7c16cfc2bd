/*
 * Renders category chips styled by each item's isSelected flag: a selected chip gets the
 * highlighted background with white text, any other gets the default background with gray text.
 * Both branches set both background and text color, so a recycled view never keeps the previous
 * chip's style.
 */
package com.example.completecomicsbook.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.completecomicsbook.R
import com.example.completecomicsbook.model.ClassData

class ClassAdapter(layoutResId: Int, data: MutableList<ClassData>?) :
    BaseQuickAdapter<ClassData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ClassData) {
        holder.setText(R.id.tv_class_name, item.Name)
        // isSelected is nullable, and only an explicit true counts as selected, so null falls into
        // the default style.
        if (item.isSelected == true) {
            holder.getView<TextView>(R.id.tv_class_name).background =
                ContextCompat.getDrawable(context, R.drawable.shape_bg_class_name)
            holder.getView<TextView>(R.id.tv_class_name).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            holder.getView<TextView>(R.id.tv_class_name).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_text_color
                )
            )
            holder.getView<TextView>(R.id.tv_class_name).background =
                ContextCompat.getDrawable(context, R.drawable.shape_bg_class_name_default)
        }
    }
}
