/*
 * Comic page image for a multi-type list. Its itemType is fixed at 2, which sets it apart from the
 * ad items typed 1 and 3.
 */
package com.example.completecomicsbook.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class ComicsData :MultiItemEntity{
    var src_url:String? = null
    var error_img_url:String? = null
    override val itemType: Int
        get() = 2

}
