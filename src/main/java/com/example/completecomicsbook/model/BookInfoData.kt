/*
 * Groups a book's last chapter and cover with two nested records: one for the description and one
 * for the chapter list. Each nested record can be written to an Android Parcel and rebuilt from
 * it. In each one, the CREATOR companion sends createFromParcel to the Parcel constructor, and
 * writeToParcel writes the fields that constructor reads. The read order must therefore match the
 * write order field for field, because a Parcel keeps values by position, not by name.
 */
package com.example.completecomicsbook.model

import android.os.Parcel
import android.os.Parcelable

class BookInfoData {
    var lastChapter:String? = null
    var img:String? = null
    var bookInfoDescData: BookInfoDescData? = null
    var bookInfoChapterData: BookInfoChapterData? = null

    class BookInfoDescData : Parcelable {
        var img:String? = null
        var author:String? = null
        var desc:String? = null

        /**
         * Reads img, author and desc in the same order writeToParcel writes them. Swapping either
         * side would put the strings into the wrong fields.
         */
        constructor(parcel: Parcel) : this() {
            img = parcel.readString()
            author = parcel.readString()
            desc = parcel.readString()
        }

        /**
         * No-argument constructor; the Parcel constructor delegates to it, so every field starts
         * as null before it is read.
         */
        constructor()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(img)
            parcel.writeString(author)
            parcel.writeString(desc)
        }

        /**
         * A return of 0 means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BookInfoDescData> {
            override fun createFromParcel(parcel: Parcel): BookInfoDescData {
                return BookInfoDescData(parcel)
            }

            override fun newArray(size: Int): Array<BookInfoDescData?> {
                return arrayOfNulls(size)
            }
        }

    }

    class BookInfoChapterData:Parcelable {
        var bookId:Int? = null
        var bookStatus:String? = null
        var img:String? = null
        var book_name:String? = null
        var author_name:String? = null

        constructor(parcel: Parcel) : this() {
            // readValue pairs with writeValue, so a null bookId comes back as null. The as? Int
            // cast also gives null if the stored value is not an Int.
            bookId = parcel.readValue(Int::class.java.classLoader) as? Int
            bookStatus = parcel.readString()
            img = parcel.readString()
            book_name = parcel.readString()
            author_name = parcel.readString()
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue stores a type tag with the value, which lets a null Int be written and
            // read back, unlike writeInt.
            parcel.writeValue(bookId)
            parcel.writeString(bookStatus)
            parcel.writeString(img)
            parcel.writeString(book_name)
            parcel.writeString(author_name)
        }

        constructor()
        companion object CREATOR : Parcelable.Creator<BookInfoChapterData> {
            override fun createFromParcel(parcel: Parcel): BookInfoChapterData {
                return BookInfoChapterData(parcel)
            }

            override fun newArray(size: Int): Array<BookInfoChapterData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
