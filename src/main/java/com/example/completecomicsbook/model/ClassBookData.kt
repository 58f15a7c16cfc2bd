/*
 * Book entry in a category listing, with cover, author, description, category name, a Float score
 * and HostKey.
 */
package com.example.completecomicsbook.model

class ClassBookData {
    var Id: Int? = null
    var Name: String? = null
    var Author: String? = null
    var Img: String? = null
    var Desc: String? = null
    var CName: String? = null
    var Score:Float? = null
    var HostKey: String? = null
}
