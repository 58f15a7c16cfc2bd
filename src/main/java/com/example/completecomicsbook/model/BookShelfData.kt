package com.example.completecomicsbook.model

/**
 * One row of tb_book_shelf, keyed by the book id. book_name, author_name and summary are kept
 * 3DES-encrypted as the server sends them; tags is plain text. Every parameter has a default, so
 * the class also has the no-argument constructor BookShelfDao_Impl uses.
 */
class BookShelfData(
    var id: Int? = null,
    var src_url: String? = null,
    var tags: String? = null,
    var book_name: String? = null,
    var summary: String? = null,
    var author_name: String? = null
)
