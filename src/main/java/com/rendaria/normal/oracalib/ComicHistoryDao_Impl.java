/*
 * Saves and loads one user's reading position in a comic through the ComicHistoryEntity table of a
 * Room database. Inserts go through a prebuilt insertion adapter inside a transaction, and a
 * conflicting row is replaced instead of failing. Lookups bind the comic code and user id, then
 * build a new entity from the first matching row, or return null when nothing matches.
 */
package com.rendaria.normal.oracalib;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class ComicHistoryDao_Impl implements ComicHistoryDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the field-to-placeholder mapping, and is reused for every insert.
   */
  private final EntityInsertionAdapter<ComicHistoryEntity> __insertionAdapterOfComicHistoryEntity;

  public ComicHistoryDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfComicHistoryEntity = new EntityInsertionAdapter<ComicHistoryEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ComicHistoryEntity` (`code`,`chapterPosition`,`chapterIndex`,`chapterImagePosition`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryEntity value) {
        // A null code is bound as SQL NULL because bindString rejects null.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        // Placeholders 2 to 5 follow the column order in the INSERT text, so reordering either one
        // puts values in the wrong columns.
        stmt.bindLong(2, value.getChapterPosition());
        stmt.bindLong(3, value.getChapterIndex());
        stmt.bindLong(4, value.getChapterImagePosition());
        stmt.bindLong(5, value.getUserId());
      }
    };
  }

  @Override
  public void insertComic(final ComicHistoryEntity user) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; when insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfComicHistoryEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ComicHistoryEntity queryComic(final String id, final int user) {
    final String _sql = "select * from ComicHistoryEntity where code==? and userId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQL "code == NULL" is never true, so a null id always produces a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, user);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws instead of reading the wrong
      // index.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfChapterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPosition");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfChapterImagePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterImagePosition");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final ComicHistoryEntity _result;
      // Only the first row is read; if two rows match the code and user, the second is ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpChapterPosition;
        _tmpChapterPosition = _cursor.getInt(_cursorIndexOfChapterPosition);
        final int _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getInt(_cursorIndexOfChapterIndex);
        final int _tmpChapterImagePosition;
        _tmpChapterImagePosition = _cursor.getInt(_cursorIndexOfChapterImagePosition);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result = new ComicHistoryEntity(_tmpCode,_tmpChapterPosition,_tmpChapterIndex,_tmpChapterImagePosition,_tmpUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to Room's shared pool happen even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps to a String or int, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
