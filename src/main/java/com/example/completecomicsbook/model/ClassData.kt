/*
 * Category with id, name and count; isSelected starts null, not false.
 */
package com.example.completecomicsbook.model

class ClassData {

    var Id: Int? = null
    var Name: String? = null
    var Count: Int? = null

    var isSelected: Boolean? = null
}
