/*
 * One search result: the book's id, name, author and cover image.
 */
package com.example.completecomicsbook.model

class SearchResultData {

    var Id: Int? = null
    var Name: String? = null
    var Author: String? = null
    var Img: String? = null

}
