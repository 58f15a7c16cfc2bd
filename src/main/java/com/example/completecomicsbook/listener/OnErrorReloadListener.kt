/*
 * Callback that lets an error view ask its owner to load the data again.
 */
package com.example.completecomicsbook.listener

interface OnErrorReloadListener {
    //重新加载数据
    fun onDataReload()
}
