/*
 * Resizes its ImageView's height for each bitmap that Glide delivers.
 */
package com.example.completecomicsbook.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

/**
 * Shows a page image at the full width of its view, with the height that keeps the bitmap's
 * aspect ratio. Before the view is laid out, the screen width stands in for its width.
 */
class TransformationUtils(private val context: Context, target: ImageView) :
    ImageViewTarget<Bitmap>(target) {
    override fun setResource(resource: Bitmap?) {
        view.setImageBitmap(resource)
        // A null or zero-width bitmap is shown without resizing, which also avoids dividing by
        // zero.
        if (resource == null || resource.width == 0) return
        val width = if (view.width > 0) view.width else AdaptScreenUtils.screenWidth(context)
        val params = view.layoutParams
        // Integer arithmetic that multiplies before dividing. Example: a 1080-wide view and an
        // 800×2000 bitmap give 1080 × 2000 / 800 = 2700 px.
        params.height = width * resource.height / resource.width
        view.layoutParams = params
    }
}
