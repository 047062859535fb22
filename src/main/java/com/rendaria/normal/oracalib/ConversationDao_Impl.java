/*
 * Maps OtherUserTable objects to and from the OtherUserTable SQLite table through Room's runtime
 * helpers, backing the ConversationDao interface. The constructor prepares one insertion adapter,
 * one deletion adapter and seven reusable SQL statements, all tied to the same RoomDatabase. Each
 * write method checks the transaction context, runs its statement inside its own transaction, and
 * releases any borrowed statement afterwards. The read methods bind their arguments into a pooled
 * query, resolve the fourteen column indexes once, and rebuild each row into a new OtherUserTable.
 * Both sides rely on the same fixed column order and on the same null and boolean encodings.
 */
package com.rendaria.normal.oracalib;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method is synchronous and blocks the calling thread until SQLite finishes. Callers
 * choose the thread; nothing here switches threads or returns observable results.
 */
@SuppressWarnings("unchecked")
public final class ConversationDao_Impl implements ConversationDao {
  /**
   * Shared by every adapter and statement below; all transactions, statement compilation and
   * queries go through this one database object.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole OtherUserTable row using the fourteen-column insert defined in the constructor;
   * insertUser is its only user.
   */
  private final EntityInsertionAdapter<OtherUserTable> __insertionAdapterOfOtherUserTable;

  /**
   * Deletes a single row keyed by the entity's userId; deleteAccount is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<OtherUserTable> __deletionAdapterOfOtherUserTable;

  /**
   * Each SharedSQLiteStatement holds one compiled SQL string that is borrowed with acquire and
   * handed back with release. Every update method below must return its statement in a finally
   * block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCallMiss;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCover;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShowing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsFollowing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIntro;

  /**
   * Unlike the update statements, this one takes no arguments, so deleteAll executes it without
   * binding anything.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and statement wrappers here; their SQL is supplied by the createQuery
   * overrides, and none of it runs until a DAO method is called.
   */
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherUserTable = new EntityInsertionAdapter<OtherUserTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is deleted and replaced
        // instead of making the insert fail. As a result, inserting an existing user again
        // overwrites all fourteen columns.
        return "INSERT OR REPLACE INTO `OtherUserTable` (`userId`,`headImage`,`nickName`,`content`,`onLineStatus`,`role`,`read`,`sendTime`,`message_type`,`is_call`,`isFollowing`,`userCover`,`isShowing`,`intro`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherUserTable value) {
        // Bind indexes 1 to 14 must follow the column list in createQuery exactly; reordering
        // either side without the other silently stores values in the wrong columns.
        stmt.bindLong(1, value.getUserId());
        // Nullable strings are bound as SQL NULL instead of being passed to bindString, and the
        // read methods turn NULL back into null.
        if (value.getHeadImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeadImage());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getOnLineStatus());
        stmt.bindLong(6, value.getRole());
        stmt.bindLong(7, value.getRead());
        // sendTime is a boxed Long, so a missing time is stored as NULL rather than 0. With ORDER
        // BY sendTime, SQLite puts those rows first in ascending order.
        if (value.getSendTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSendTime());
        }
        stmt.bindLong(9, value.getMessage_type());
        stmt.bindLong(10, value.is_call());
        final int _tmp;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0; the readers
        // treat any nonzero value as true.
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getUserCover() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserCover());
        }
        stmt.bindLong(13, value.isShowing());
        if (value.getIntro() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIntro());
        }
      }
    };
    this.__deletionAdapterOfOtherUserTable = new EntityDeletionOrUpdateAdapter<OtherUserTable>(__db) {
      @Override
      public String createQuery() {
        // Only the userId is bound, so all other fields of the passed object are ignored when
        // deleting.
        return "DELETE FROM `OtherUserTable` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherUserTable value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In every update statement the new value is the first placeholder and userId is the
        // second. The methods bind in that order, and an unknown userId simply changes zero rows.
        final String _query = "update OtherUserTable set read=? where userId==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallMiss = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update OtherUserTable set is_call=? where userId==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCover = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update OtherUserTable set userCover=? where userId==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShowing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update OtherUserTable set isShowing=? where userId==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsFollowing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update OtherUserTable set isFollowing=? where userId==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIntro = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update OtherUserTable set intro=? where userId==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "delete from OtherUserTable";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final OtherUserTable user) {
    // A Room guard that fails fast when a blocking call is made from inside a suspending
    // transaction, instead of letting the call deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherUserTable.insert(user);
      // Marks the transaction as successful. If insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAccount(final OtherUserTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the userId and runs the DELETE; if no row matches, nothing changes and no
      // error is raised.
      __deletionAdapterOfOtherUserTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRead(final int user_id, final int read) {
    __db.assertNotSuspendingTransaction();
    // Acquire before the transaction starts, and release only after it ends, so the borrowed
    // statement stays exclusive to this call the whole time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    // Matches "set read=? where userId==?". For example, updateRead(42, 1) binds 1 at index 1 and
    // 42 at index 2, which sets read to 1 for user 42.
    _stmt.bindLong(_argIndex, read);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, user_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back even when executeUpdateDelete throws, so later calls are not left
      // without a reusable statement.
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  @Override
  public void updateCallMiss(final int user_id, final int is_call) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallMiss.acquire();
    int _argIndex = 1;
    // Same pattern as updateRead: the new is_call value goes first and the user id second.
    _stmt.bindLong(_argIndex, is_call);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, user_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallMiss.release(_stmt);
    }
  }

  @Override
  public void updateCover(final int user_id, final String userCover) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCover.acquire();
    int _argIndex = 1;
    // A null cover clears the column to NULL instead of failing in bindString.
    if (userCover == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userCover);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, user_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCover.release(_stmt);
    }
  }

  @Override
  public void updateShowing(final int user_id, final int isShow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShowing.acquire();
    int _argIndex = 1;
    // The stored isShowing value is the raw int given here; getAllOtherUserTable later matches
    // rows against it by exact equality.
    _stmt.bindLong(_argIndex, isShow);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, user_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShowing.release(_stmt);
    }
  }

  @Override
  public void updateIsFollowing(final int user_id, final boolean follow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsFollowing.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Uses the same 1/0 encoding as the insert adapter; updateIsFollowing(42, true) runs "set
    // isFollowing=1 where userId==42".
    _tmp = follow ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, user_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsFollowing.release(_stmt);
    }
  }

  @Override
  public void updateIntro(final int user_id, final String intro) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIntro.acquire();
    int _argIndex = 1;
    // Passing null stores NULL, and getOtherUserTable returns it as a null intro.
    if (intro == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, intro);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, user_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIntro.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No arguments to bind; the statement is executed as is inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public OtherUserTable getOtherUserTable(final int user_id) {
    final String _sql = "select * from OtherUserTable where userId==?";
    // Borrows a pooled query object sized for one argument; it must be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments turn off cursor copying and cancellation, so the result cursor
    // reads the database directly and must be closed before the statement is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up the indexes by name once, before reading any rows; a missing column throws
      // instead of returning -1.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "headImage");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfOnLineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineStatus");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfIsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfUserCover = CursorUtil.getColumnIndexOrThrow(_cursor, "userCover");
      final int _cursorIndexOfIsShowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowing");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final OtherUserTable _result;
      // Only the first matching row is read. If several rows share the userId, the others are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpHeadImage;
        if (_cursor.isNull(_cursorIndexOfHeadImage)) {
          _tmpHeadImage = null;
        } else {
          _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        final Long _tmpSendTime;
        // isNull is checked first because getLong on a NULL column would give 0, which could not
        // be told apart from a real zero time.
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        }
        final int _tmpMessage_type;
        _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
        final int _tmpIs_call;
        _tmpIs_call = _cursor.getInt(_cursorIndexOfIsCall);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        // Decodes the stored int, so both 1 and any other nonzero value read as true.
        _tmpIsFollowing = _tmp != 0;
        final String _tmpUserCover;
        if (_cursor.isNull(_cursorIndexOfUserCover)) {
          _tmpUserCover = null;
        } else {
          _tmpUserCover = _cursor.getString(_cursorIndexOfUserCover);
        }
        final int _tmpIsShowing;
        _tmpIsShowing = _cursor.getInt(_cursorIndexOfIsShowing);
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        _result = new OtherUserTable(_tmpUserId,_tmpHeadImage,_tmpNickName,_tmpContent,_tmpOnLineStatus,_tmpRole,_tmpRead,_tmpSendTime,_tmpMessage_type,_tmpIs_call,_tmpIsFollowing,_tmpUserCover,_tmpIsShowing,_tmpIntro);
      } else {
        // No matching row gives null instead of throwing, so callers must handle a missing user.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before returning the query object to the pool, whether the read succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OtherUserTable> getAllOtherUserTable(final int isShow) {
    // Filters by exact isShowing value and sorts by sendTime ascending; rows with equal times come
    // back in no guaranteed order.
    final String _sql = "select * from OtherUserTable where isShowing==? order by sendTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isShow);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "headImage");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfOnLineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineStatus");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfIsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfUserCover = CursorUtil.getColumnIndexOrThrow(_cursor, "userCover");
      final int _cursorIndexOfIsShowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowing");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      // Presized from the cursor count so adding rows does not grow the list; with no matches the
      // method returns an empty list, never null.
      final List<OtherUserTable> _result = new ArrayList<OtherUserTable>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, including the first, is read exactly
      // once.
      while(_cursor.moveToNext()) {
        final OtherUserTable _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpHeadImage;
        if (_cursor.isNull(_cursorIndexOfHeadImage)) {
          _tmpHeadImage = null;
        } else {
          _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        final Long _tmpSendTime;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        }
        final int _tmpMessage_type;
        _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
        final int _tmpIs_call;
        _tmpIs_call = _cursor.getInt(_cursorIndexOfIsCall);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpUserCover;
        if (_cursor.isNull(_cursorIndexOfUserCover)) {
          _tmpUserCover = null;
        } else {
          _tmpUserCover = _cursor.getString(_cursorIndexOfUserCover);
        }
        final int _tmpIsShowing;
        _tmpIsShowing = _cursor.getInt(_cursorIndexOfIsShowing);
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        // Each row becomes a separate OtherUserTable, with constructor arguments in the same
        // column order as the insert.
        _item = new OtherUserTable(_tmpUserId,_tmpHeadImage,_tmpNickName,_tmpContent,_tmpOnLineStatus,_tmpRole,_tmpRead,_tmpSendTime,_tmpMessage_type,_tmpIs_call,_tmpIsFollowing,_tmpUserCover,_tmpIsShowing,_tmpIntro);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OtherUserTable> getAllOtherUserTable(final int isShow, final boolean following) {
    // Adds a second filter on the stored follow flag to the single-argument query; the two
    // placeholders are bound in order as isShowing, then isFollowing.
    final String _sql = "select * from OtherUserTable where isShowing==? and isFollowing==? order by sendTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isShow);
    _argIndex = 2;
    final int _tmp;
    // Encodes the boolean the same way the insert and update do, so following=true matches only
    // rows stored as 1. A row holding another nonzero value would read back as true but would not
    // match here.
    _tmp = following ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "headImage");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfOnLineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineStatus");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfIsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfUserCover = CursorUtil.getColumnIndexOrThrow(_cursor, "userCover");
      final int _cursorIndexOfIsShowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowing");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final List<OtherUserTable> _result = new ArrayList<OtherUserTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherUserTable _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpHeadImage;
        if (_cursor.isNull(_cursorIndexOfHeadImage)) {
          _tmpHeadImage = null;
        } else {
          _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpOnLineStatus;
        _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        final Long _tmpSendTime;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        }
        final int _tmpMessage_type;
        _tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
        final int _tmpIs_call;
        _tmpIs_call = _cursor.getInt(_cursorIndexOfIsCall);
        final boolean _tmpIsFollowing;
        // Named apart from _tmp, which already holds the bound follow argument in this method.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp_1 != 0;
        final String _tmpUserCover;
        if (_cursor.isNull(_cursorIndexOfUserCover)) {
          _tmpUserCover = null;
        } else {
          _tmpUserCover = _cursor.getString(_cursorIndexOfUserCover);
        }
        final int _tmpIsShowing;
        _tmpIsShowing = _cursor.getInt(_cursorIndexOfIsShowing);
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        _item = new OtherUserTable(_tmpUserId,_tmpHeadImage,_tmpNickName,_tmpContent,_tmpOnLineStatus,_tmpRole,_tmpRead,_tmpSendTime,_tmpMessage_type,_tmpIs_call,_tmpIsFollowing,_tmpUserCover,_tmpIsShowing,_tmpIntro);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a primitive, boxed Long or String directly, so no type converters are
    // required.
    return Collections.emptyList();
  }
}
