/*
 * Book detail record holding cover, author, description, category, status and first and last
 * chapter. Every field is nullable and stays null until set.
 */
package com.example.completecomicsbook.model

class BookInfoBean {
    var Id: Int? = null
    var Name: String? = null
    var Img: String? = null
    var Author: String? = null
    var Desc: String? = null
    var CId: Int? = null
    var CName: String? = null
    var LastTime: String? = null
    var FirstChapterId: Int? = null
    var FirstChapter:String? = null
    var LastChapter:String? = null
    var LastChapterId:Int? = null
    var BookStatus:String? = null
    var UpUser:String? = null
    var Declare:String? = null
}
