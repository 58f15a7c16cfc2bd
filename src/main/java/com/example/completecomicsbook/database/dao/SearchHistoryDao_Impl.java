/*
 * Implements the search-history DAO on Room, mapping SearchHistoryData objects to rows of
 * tb_search_history with the columns wordId, searchWord and timestamp. Each write method runs one
 * prepared statement adapter inside its own database transaction, so a failure leaves the table
 * unchanged. Each read method binds its arguments into a pooled query, walks the cursor into a new
 * list and then frees both cursor and query. All methods block the calling thread. The constructor
 * only builds the statement adapters, so the DAO is usable as soon as it is constructed.
 */
package com.example.completecomicsbook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.completecomicsbook.model.SearchHistoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // Shared by every method: the adapters compile their statements against it, and every method
  // opens its transactions and cursors on it.
  private final RoomDatabase __db;

  // Holds the prepared insert statement; the list overload reuses it for every element.
  private final EntityInsertionAdapter<SearchHistoryData> __insertionAdapterOfSearchHistoryData;

  // Deletes by primary key only, so only the wordId of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryData> __deletionAdapterOfSearchHistoryData;

  // Rewrites every column of the row whose wordId matches the passed object.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryData> __updateAdapterOfSearchHistoryData;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryData = new EntityInsertionAdapter<SearchHistoryData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a wordId of 0 into NULL before it is stored, while any other id is
        // kept: wordId 0 gives nullif(0, 0) = NULL, and wordId 7 gives 7. OR REPLACE removes an
        // existing row that conflicts with the new one instead of failing.
        return "INSERT OR REPLACE INTO `tb_search_history` (`wordId`,`searchWord`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryData value) {
        // Bind indexes follow the column order in the INSERT: 1 wordId, 2 searchWord, 3 timestamp.
        // The two nullable fields bind SQL NULL instead of calling a typed bind with null.
        stmt.bindLong(1, value.getWordId());
        if (value.getSearchWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchWord());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
      }
    };
    this.__deletionAdapterOfSearchHistoryData = new EntityDeletionOrUpdateAdapter<SearchHistoryData>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that has no row is not an error; the statement simply affects no rows.
        return "DELETE FROM `tb_search_history` WHERE `wordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryData value) {
        stmt.bindLong(1, value.getWordId());
      }
    };
    this.__updateAdapterOfSearchHistoryData = new EntityDeletionOrUpdateAdapter<SearchHistoryData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of replacing another
        // row.
        return "UPDATE OR ABORT `tb_search_history` SET `wordId` = ?,`searchWord` = ?,`timestamp` = ? WHERE `wordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryData value) {
        stmt.bindLong(1, value.getWordId());
        if (value.getSearchWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchWord());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
        // The fourth parameter is the same id as the first, so the WHERE clause finds the existing
        // row and the key itself stays the same.
        stmt.bindLong(4, value.getWordId());
      }
    };
  }

  @Override
  public void insert(final SearchHistoryData t) {
    // Blocking transactions must not run inside a suspending one; the check throws instead.
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // an exception from the adapter rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryData.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SearchHistoryData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so either every element is written or, on failure,
      // none is.
      __insertionAdapterOfSearchHistoryData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHistoryData t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object to the DELETE and runs it once.
      __deletionAdapterOfSearchHistoryData.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SearchHistoryData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted under the same transaction, so a failure partway keeps all rows.
      __deletionAdapterOfSearchHistoryData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHistoryData t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose wordId matches no row changes nothing.
      __updateAdapterOfSearchHistoryData.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SearchHistoryData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated under the same transaction, so an OR ABORT failure on one element
      // undoes the earlier updates as well.
      __updateAdapterOfSearchHistoryData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryData> queryAllSearchHistory() {
    final String _sql = "SELECT * FROM tb_search_history";
    // The second argument is the number of ? placeholders; this query has none. The acquired query
    // is pooled and goes back to the pool via release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up the indexes by name makes the mapping independent of the SELECT * column order;
      // the call throws if a column is missing.
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Presizing to the cursor's row count avoids growing the list while rows are added.
      final List<SearchHistoryData> _result = new ArrayList<SearchHistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryData _item;
        _item = new SearchHistoryData();
        final int _tmpWordId;
        // wordId is read as a plain int with no null check, unlike the two nullable columns below.
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        _item.setWordId(_tmpWordId);
        final String _tmpSearchWord;
        // A NULL searchWord stays null on the object rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        _item.setSearchWord(_tmpSearchWord);
        final Long _tmpTimestamp;
        // Checking isNull first keeps a NULL timestamp as null instead of reading it as 0.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query runs even when mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryData> querySearchHistoryByWord(final String word) {
    final String _sql = "SELECT * FROM tb_search_history WHERE searchWord=?";
    // One placeholder, for the searchWord compared in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds SQL NULL, and searchWord = NULL is never true in SQL, so the result is
    // then an empty list.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<SearchHistoryData> _result = new ArrayList<SearchHistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryData _item;
        _item = new SearchHistoryData();
        final int _tmpWordId;
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        _item.setWordId(_tmpWordId);
        final String _tmpSearchWord;
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        _item.setSearchWord(_tmpSearchWord);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryData> querySearchHistorySort() {
    // Returns at most the 5 rows with the largest timestamp, newest first; with fewer rows it
    // returns all of them. SQLite sorts NULL as the smallest value, so rows without a timestamp
    // come last.
    final String _sql = "SELECT * FROM tb_search_history order by timestamp desc limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<SearchHistoryData> _result = new ArrayList<SearchHistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryData _item;
        _item = new SearchHistoryData();
        final int _tmpWordId;
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        _item.setWordId(_tmpWordId);
        final String _tmpSearchWord;
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        _item.setSearchWord(_tmpSearchWord);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of the mapped columns needs a type converter, so the list is empty.
    return Collections.emptyList();
  }
}
