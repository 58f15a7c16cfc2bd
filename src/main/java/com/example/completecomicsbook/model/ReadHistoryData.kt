package com.example.completecomicsbook.model

/**
 * One row of tb_read_history. readId is the table's own key: 0 until stored, then assigned by
 * the table. id is the book id; selected is 1 while the row is picked in edit mode. Every
 * parameter has a default, so the class also has the no-argument constructor ReadHistoryDao_Impl
 * uses.
 */
class ReadHistoryData(
    var readId: Int = 0,
    var id: Int? = null,
    var src_url: String? = null,
    var book_name: String? = null,
    var author_name: String? = null,
    var chapter_id: Int? = null,
    var chapter_name: String? = null,
    var timestamp: Long? = null,
    var selected: Int? = null
)
