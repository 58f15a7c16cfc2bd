/*
 * Stores and reads reading-history rows of the `tb_read_history` table through Room, mapping each
 * row to a `ReadHistoryData` object with nine columns. The constructor builds three statement
 * adapters (insert-or-replace, delete by `readId`, update by `readId`), all tied to the one
 * `RoomDatabase`. Each write method runs its adapter inside a transaction, so a list is written
 * entirely or not at all. Each read method takes a pooled query, walks the cursor, copies every
 * column into a fresh `ReadHistoryData`, and closes the cursor and returns the query to the pool
 * in a `finally` block.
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

import com.example.completecomicsbook.model.ReadHistoryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method is blocking and must run off a suspending transaction, as checked at the
 * start of each one; no state is kept between calls apart from the database and the three
 * adapters.
 */
public final class ReadHistoryDao_Impl implements ReadHistoryDao {
    /**
     * Shared by all three adapters and every query method, so they all read and write the same
     * database and join its transactions.
     */
    private final RoomDatabase __db;

    /**
     * Compiles its INSERT statement once and reuses it for every entity, including each element of
     * a list insert.
     */
    private final EntityInsertionAdapter<ReadHistoryData> __insertionAdapterOfReadHistoryData;

    /**
     * Used only for deletes; it binds just the key, so every other field of the passed entity is
     * ignored.
     */
    private final EntityDeletionOrUpdateAdapter<ReadHistoryData> __deletionAdapterOfReadHistoryData;

    /**
     * Used only for updates; it rewrites all nine columns of the row matched by `readId`.
     */
    private final EntityDeletionOrUpdateAdapter<ReadHistoryData> __updateAdapterOfReadHistoryData;

    public ReadHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReadHistoryData = new EntityInsertionAdapter<ReadHistoryData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an entity that clashes with an existing key or unique
                // constraint deletes the old row and writes this one in its place. `nullif(?, 0)`
                // sends NULL instead of 0 to `readId`, so a `readId` of 0 becomes NULL while 5
                // stays 5.
                return "INSERT OR REPLACE INTO `tb_read_history` (`readId`,`id`,`src_url`,`book_name`,`author_name`,`chapter_id`,`chapter_name`,`timestamp`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReadHistoryData value) {
                // `readId` is read as a primitive and bound without a null check; positions 1 to 9
                // follow the column order in the INSERT text, so both must change together.
                stmt.bindLong(1, value.getReadId());
                // Each boxed field binds SQL NULL when it is null; otherwise the Integer or Long
                // is unboxed into `bindLong`, and strings go through `bindString`.
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getId());
                }
                if (value.getSrc_url() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSrc_url());
                }
                if (value.getBook_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBook_name());
                }
                if (value.getAuthor_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAuthor_name());
                }
                if (value.getChapter_id() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getChapter_id());
                }
                if (value.getChapter_name() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChapter_name());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTimestamp());
                }
                if (value.getSelected() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getSelected());
                }
            }
        };
        this.__deletionAdapterOfReadHistoryData = new EntityDeletionOrUpdateAdapter<ReadHistoryData>(__db) {
            @Override
            public String createQuery() {
                // Matches on `readId` alone; a `readId` with no row deletes nothing and raises no
                // error.
                return "DELETE FROM `tb_read_history` WHERE `readId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReadHistoryData value) {
                // The only placeholder, so an entity only needs a correct `readId` to be deleted.
                stmt.bindLong(1, value.getReadId());
            }
        };
        this.__updateAdapterOfReadHistoryData = new EntityDeletionOrUpdateAdapter<ReadHistoryData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash throw and undo this statement instead of
                // replacing rows. `readId` is both written back in SET and used in WHERE, so the
                // key itself never changes through this path.
                return "UPDATE OR ABORT `tb_read_history` SET `readId` = ?,`id` = ?,`src_url` = ?,`book_name` = ?,`author_name` = ?,`chapter_id` = ?,`chapter_name` = ?,`timestamp` = ?,`selected` = ? WHERE `readId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReadHistoryData value) {
                // Positions 1 to 9 mirror the SET list and use the same null rules as the insert
                // binding, except that `readId` here is bound as-is, with no `nullif`.
                stmt.bindLong(1, value.getReadId());
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getId());
                }
                if (value.getSrc_url() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSrc_url());
                }
                if (value.getBook_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBook_name());
                }
                if (value.getAuthor_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAuthor_name());
                }
                if (value.getChapter_id() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getChapter_id());
                }
                if (value.getChapter_name() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChapter_name());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTimestamp());
                }
                if (value.getSelected() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getSelected());
                }
                // Position 10 fills the WHERE clause; it reuses `readId`, so entity 12 updates
                // only the row whose `readId` is 12, and no row at all if 12 is absent.
                stmt.bindLong(10, value.getReadId());
            }
        };
    }

    @Override
    public void insert(final ReadHistoryData entity) {
        // Room's guard that fails if this blocking call is made inside a suspending coroutine
        // transaction; it must come before `beginTransaction`.
        __db.assertNotSuspendingTransaction();
        // Without `setTransactionSuccessful`, `endTransaction` rolls back, so an exception from
        // the adapter leaves the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfReadHistoryData.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike, so the transaction is always closed and the
            // database is not left locked in an open transaction.
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends ReadHistoryData> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the elements one by one with the single compiled statement. Because all of
            // them share this transaction, a failure on the third of five also removes the first
            // two.
            __insertionAdapterOfReadHistoryData.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ReadHistoryData entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // `handle` reports how many rows were affected, but the count is dropped here, so
            // callers cannot tell whether the row existed.
            __deletionAdapterOfReadHistoryData.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends ReadHistoryData> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each list element by its `readId` inside one transaction; an empty list
            // commits an empty transaction and changes nothing.
            __deletionAdapterOfReadHistoryData.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ReadHistoryData entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A missing `readId` changes nothing and does not throw; a constraint clash throws
            // from the OR ABORT statement and the transaction rolls back.
            __updateAdapterOfReadHistoryData.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends ReadHistoryData> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates each element in turn within one transaction, so an abort on any element
            // undoes the updates already made to earlier ones.
            __updateAdapterOfReadHistoryData.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ReadHistoryData> queryAllReadHistory() {
        final String _sql = "SELECT * FROM tb_read_history";
        // Takes a pooled statement object with zero arguments; it must be handed back through
        // `release` once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query directly, with no cursor copy (`false`) and no cancellation signal
        // (`null`).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; a missing column throws here
            // rather than reading the wrong data later.
            final int _cursorIndexOfReadId = CursorUtil.getColumnIndexOrThrow(_cursor, "readId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "src_url");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            // Sized from the row count so the list does not grow during the loop; an empty table
            // returns an empty list, never null.
            final List<ReadHistoryData> _result = new ArrayList<ReadHistoryData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReadHistoryData _item;
                _item = new ReadHistoryData();
                final int _tmpReadId;
                // `readId` has no null check and is read straight into a primitive int.
                _tmpReadId = _cursor.getInt(_cursorIndexOfReadId);
                _item.setReadId(_tmpReadId);
                final Integer _tmpId;
                // The `isNull` test comes first because `getInt` on a NULL cell gives 0, which
                // would make a missing id look like id 0.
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
                final String _tmpBook_name;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBook_name = null;
                } else {
                    _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
                }
                _item.setBook_name(_tmpBook_name);
                final String _tmpAuthor_name;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthor_name = null;
                } else {
                    _tmpAuthor_name = _cursor.getString(_cursorIndexOfAuthorName);
                }
                _item.setAuthor_name(_tmpAuthor_name);
                final Integer _tmpChapter_id;
                if (_cursor.isNull(_cursorIndexOfChapterId)) {
                    _tmpChapter_id = null;
                } else {
                    _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
                }
                _item.setChapter_id(_tmpChapter_id);
                final String _tmpChapter_name;
                if (_cursor.isNull(_cursorIndexOfChapterName)) {
                    _tmpChapter_name = null;
                } else {
                    _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
                }
                _item.setChapter_name(_tmpChapter_name);
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    // `timestamp` is read as a long, matching the Long field and its `bindLong`
                    // binding, so values beyond int range survive the round trip.
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _item.setTimestamp(_tmpTimestamp);
                final Integer _tmpSelected;
                if (_cursor.isNull(_cursorIndexOfSelected)) {
                    _tmpSelected = null;
                } else {
                    _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                }
                _item.setSelected(_tmpSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ReadHistoryData queryReadHistoryById(final int bookId) {
        final String _sql = "SELECT * FROM tb_read_history where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQL argument positions start at 1, matching the single `?` in the query text.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfReadId = CursorUtil.getColumnIndexOrThrow(_cursor, "readId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "src_url");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final ReadHistoryData _result;
            // Only the first row is mapped. If several rows share the same `id`, the rest are
            // ignored, and with no ORDER BY which row comes first is not fixed.
            if(_cursor.moveToFirst()) {
                _result = new ReadHistoryData();
                final int _tmpReadId;
                _tmpReadId = _cursor.getInt(_cursorIndexOfReadId);
                _result.setReadId(_tmpReadId);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpSrc_url;
                if (_cursor.isNull(_cursorIndexOfSrcUrl)) {
                    _tmpSrc_url = null;
                } else {
                    _tmpSrc_url = _cursor.getString(_cursorIndexOfSrcUrl);
                }
                _result.setSrc_url(_tmpSrc_url);
                final String _tmpBook_name;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBook_name = null;
                } else {
                    _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
                }
                _result.setBook_name(_tmpBook_name);
                final String _tmpAuthor_name;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthor_name = null;
                } else {
                    _tmpAuthor_name = _cursor.getString(_cursorIndexOfAuthorName);
                }
                _result.setAuthor_name(_tmpAuthor_name);
                final Integer _tmpChapter_id;
                if (_cursor.isNull(_cursorIndexOfChapterId)) {
                    _tmpChapter_id = null;
                } else {
                    _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
                }
                _result.setChapter_id(_tmpChapter_id);
                final String _tmpChapter_name;
                if (_cursor.isNull(_cursorIndexOfChapterName)) {
                    _tmpChapter_name = null;
                } else {
                    _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
                }
                _result.setChapter_name(_tmpChapter_name);
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _result.setTimestamp(_tmpTimestamp);
                final Integer _tmpSelected;
                if (_cursor.isNull(_cursorIndexOfSelected)) {
                    _tmpSelected = null;
                } else {
                    _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                }
                _result.setSelected(_tmpSelected);
            } else {
                // No matching row returns null rather than throwing, so callers must check for
                // null.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether or not a row was found, so the pooled statement is always released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ReadHistoryData> queryReadHistorySort() {
        // Newest `timestamp` comes first; SQLite sorts NULL as the smallest value, so rows with a
        // NULL timestamp fall to the end in descending order.
        final String _sql = "SELECT * FROM tb_read_history order by timestamp desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfReadId = CursorUtil.getColumnIndexOrThrow(_cursor, "readId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSrcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "src_url");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            // Filled in the order the cursor returns rows, which keeps the descending timestamp
            // order from the query.
            final List<ReadHistoryData> _result = new ArrayList<ReadHistoryData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReadHistoryData _item;
                _item = new ReadHistoryData();
                final int _tmpReadId;
                _tmpReadId = _cursor.getInt(_cursorIndexOfReadId);
                _item.setReadId(_tmpReadId);
                final Integer _tmpId;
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
                final String _tmpBook_name;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBook_name = null;
                } else {
                    _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
                }
                _item.setBook_name(_tmpBook_name);
                final String _tmpAuthor_name;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthor_name = null;
                } else {
                    _tmpAuthor_name = _cursor.getString(_cursorIndexOfAuthorName);
                }
                _item.setAuthor_name(_tmpAuthor_name);
                final Integer _tmpChapter_id;
                if (_cursor.isNull(_cursorIndexOfChapterId)) {
                    _tmpChapter_id = null;
                } else {
                    _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
                }
                _item.setChapter_id(_tmpChapter_id);
                final String _tmpChapter_name;
                if (_cursor.isNull(_cursorIndexOfChapterName)) {
                    _tmpChapter_name = null;
                } else {
                    _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
                }
                _item.setChapter_name(_tmpChapter_name);
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _item.setTimestamp(_tmpTimestamp);
                final Integer _tmpSelected;
                if (_cursor.isNull(_cursorIndexOfSelected)) {
                    _tmpSelected = null;
                } else {
                    _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                }
                _item.setSelected(_tmpSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every mapped field is an int, long or string column that needs
     * no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
