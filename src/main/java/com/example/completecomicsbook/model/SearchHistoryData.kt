/*
 * Saved search word; wordId defaults to 0 and timestamp to null.
 */
package com.example.completecomicsbook.model

class SearchHistoryData {
    var wordId:Int = 0
    var searchWord:String? = null
    var timestamp:Long? = null
}
