/*
 * Carries out BookShelfDao against a RoomDatabase. Writes go through one insertion adapter that
 * binds the six columns of a BookShelfData in a fixed order, id first, and runs inside a
 * transaction. Reads run the select, look up each column's index once, and copy every row into a
 * new BookShelfData. Both methods refuse to run inside a suspending transaction. The read releases
 * its cursor and pooled statement whether or not it succeeds.
 */
package com.example.completecomicsbook.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.completecomicsbook.model.BookShelfData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of BookShelfDao over the table tb_book_shelf, keyed by the book id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookShelfDao_Impl implements BookShelfDao {
  // Shared with the insertion adapter, which prepares its statement on this same database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookShelfData> __insertionAdapterOfBookShelfData;

  public BookShelfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookShelfData = new EntityInsertionAdapter<BookShelfData>(__db) {
      @Override
      public String createQuery() {
        // A book already on the shelf (same id) is replaced, so collecting twice keeps one row.
        return "INSERT OR REPLACE INTO `tb_book_shelf` (`id`,`src_url`,`tags`,`book_name`,`summary`,`author_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookShelfData value) {
        // Each getter is checked for null and written as SQL NULL, because bindLong and bindString
        // need a value. Parameter numbers 1 to 6 must follow the column order in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSrc_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrc_url());
        }
        if (value.getTags() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTags());
        }
        if (value.getBook_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBook_name());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSummary());
        }
        if (value.getAuthor_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor_name());
        }
      }
    };
  }

  @Override
  public void insert(final BookShelfData bookShelfData) {
    // Room checks that no suspending transaction is in progress before this blocking write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfBookShelfData.insert(bookShelfData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookShelfData> queryAllBookShelf() {
    final String _sql = "SELECT * FROM tb_book_shelf";
    // Borrowed from a shared pool with 0 bound arguments; the release in finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found once by name before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "src_url");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<BookShelfData> _result = new ArrayList<BookShelfData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookShelfData _item;
        _item = new BookShelfData();
        final Integer _tmpId;
        // isNull is checked first because getInt cannot report NULL, and would give a number in
        // its place.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSrc_url;
        if (_cursor.isNull(_cursorIndexOfSrcUrl)) {
          _tmpSrc_url = null;
        } else {
          _tmpSrc_url = _cursor.getString(_cursorIndexOfSrcUrl);
        }
        _item.setSrc_url(_tmpSrc_url);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpBook_name;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBook_name = null;
        } else {
          _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        }
        _item.setBook_name(_tmpBook_name);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _item.setSummary(_tmpSummary);
        final String _tmpAuthor_name;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthor_name = null;
        } else {
          _tmpAuthor_name = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item.setAuthor_name(_tmpAuthor_name);
        _result.add(_item);
      }
      // The list is already filled when it is returned, so closing the cursor in finally does not
      // affect it.
      return _result;
    } finally {
      // Runs on success and also on any exception from the column lookups or the reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every column is bound as a long or a string and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
