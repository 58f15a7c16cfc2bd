/*
 * Gson fills this from the chapter list, and absent keys leave the fields null.
 */
package com.example.completecomicsbook.model

/**
 * One chapter of a book as the server lists it; name arrives 3DES-encrypted.
 */
class ChapterData {
    var id: Int? = null
    var name: String? = null
}
