/*
 * Stores and reads chat messages in a SQLite table named GameMessage through Room, mapping each
 * GameMessage object to 21 columns. The constructor builds one insertion adapter, one deletion
 * adapter and six reusable update or delete statements, all tied to the same database handle. Each
 * write method checks that the database is not in a suspending transaction, opens a transaction,
 * runs its statement, and ends the transaction in a finally block. Read methods bind their
 * arguments into a pooled query, look up column positions by name, and rebuild GameMessage objects
 * row by row, setting translateType after construction. The class caches no rows between calls, so
 * the database is the only state the methods share.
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
 * Implements GameMessageDao purely over the database passed in and keeps no message data of its
 * own, so every instance built over the same database sees the same rows.
 */
@SuppressWarnings("unchecked")
public final class GameMessageDao_Impl implements GameMessageDao {

	/**
	 * Database handle used by every adapter and statement below; all transactions and queries in
	 * this class go through it.
	 */
	private final RoomDatabase __db;

	/**
	 * Writes a whole GameMessage as one row; only insertMessage uses it, and wraps it in a
	 * transaction.
	 */
	private final EntityInsertionAdapter<GameMessage> __insertionAdapterOfGameMessage;

	/**
	 * Deletes by message_id only; every other field of the passed object is ignored.
	 */
	private final EntityDeletionOrUpdateAdapter<GameMessage> __deletionAdapterOfGameMessage;

	/**
	 * Each SharedSQLiteStatement field holds one SQL string that is acquired, bound, executed and
	 * released on each call, so the statement can be reused instead of being rebuilt per call.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

	private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessage;

	private final SharedSQLiteStatement __preparedStmtOfDeleteMessageForUid;

	private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

	private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTrans;

	private final SharedSQLiteStatement __preparedStmtOfUpdateAllMessageTrans;

	/**
	 * Only creates the adapter and statement objects; each one's SQL comes from its createQuery
	 * override, and nothing runs against the database here.
	 */
	public GameMessageDao_Impl(final RoomDatabase __db) {
		this.__db = __db;
		// INSERT OR REPLACE means that a row conflicting with the new one on a key or unique
		// constraint is removed and the new row is written in its place. Inserting the same
		// message twice therefore overwrites it rather than failing.
		this.__insertionAdapterOfGameMessage = new EntityInsertionAdapter<GameMessage>(__db) {
			@Override
			public String createQuery() {
				// The column list order fixes the placeholder numbers used in bind below; adding
				// or moving a column means renumbering every bind call to match.
				return "INSERT OR REPLACE INTO `GameMessage` (`message_id`,`own_user_id`,`other_user_id`,`content`,`translate`,`read`,`message_type`,`audio_time`,`isComing`,`file_path`,`send_time`,`message_state`,`media_id`,`voice_time`,`gift_id`,`showTime`,`other_user_head`,`own_user_head`,`newScenario`,`is_ended`,`translateType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt, final GameMessage value) {
				// Text and boxed-number fields may be null and are then bound as SQL NULL;
				// primitive fields such as own_user_id are bound directly and are never stored as
				// NULL by this adapter.
				if (value.getMessage_id() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getMessage_id());
				}
				// Int ids are widened to long for binding; SQLite stores them as INTEGER either
				// way.
				stmt.bindLong(2, value.getOwn_user_id());
				stmt.bindLong(3, value.getOther_user_id());
				if (value.getContent() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getContent());
				}
				if (value.getTranslate() == null) {
					stmt.bindNull(5);
				} else {
					// translate is the same column that updateMessageTrans and
					// updateAllMessageTrans later overwrite.
					stmt.bindString(5, value.getTranslate());
				}
				stmt.bindLong(6, value.getRead());
				stmt.bindLong(7, value.getMessage_type());
				// audio_time, send_time and voice_time are boxed Longs, so each is null-checked
				// before unboxing; calling bindLong on a null Long would throw a
				// NullPointerException.
				if (value.getAudio_time() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindLong(8, value.getAudio_time());
				}
				// isComing is already an int, unlike is_ended below, so it needs no conversion.
				stmt.bindLong(9, value.isComing());
				if (value.getFile_path() == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.getFile_path());
				}
				if (value.getSendTime() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindLong(11, value.getSendTime());
				}
				// message_state is the column that updateMessageStatus rewrites later for a single
				// message.
				stmt.bindLong(12, value.getMessage_state());
				if (value.getMediaId() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.getMediaId());
				}
				if (value.getVoiceTime() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindLong(14, value.getVoiceTime());
				}
				// giftId and showTime are primitives, so they are bound without null checks.
				stmt.bindLong(15, value.getGiftId());
				stmt.bindLong(16, value.getShowTime());
				if (value.getOtherUserHead() == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindString(17, value.getOtherUserHead());
				}
				if (value.getOwnUserHead() == null) {
					stmt.bindNull(18);
				} else {
					stmt.bindString(18, value.getOwnUserHead());
				}
				// newScenario is the value that the three-argument queryMessage filters on.
				stmt.bindLong(19, value.getNewScenario());
				final int _tmp;
				// Booleans are stored as 1 or 0: an is_ended of true binds 1 and false binds 0;
				// the readers below turn any nonzero value back into true.
				_tmp = value.is_ended() ? 1 : 0;
				stmt.bindLong(20, _tmp);
				// translateType is bound last, as placeholder 21, the final column in the list.
				stmt.bindLong(21, value.getTranslateType());
			}
		};
		this.__deletionAdapterOfGameMessage = new EntityDeletionOrUpdateAdapter<GameMessage>(
				__db) {
			@Override
			public String createQuery() {
				// With a null message_id the comparison message_id = NULL is never true in SQL, so
				// no row is deleted.
				return "DELETE FROM `GameMessage` WHERE `message_id` = ?";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt, final GameMessage value) {
				if (value.getMessage_id() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getMessage_id());
				}
			}
		};
		this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Placeholder 1 is the read value and placeholder 2 is the message id, matching
				// their order in the SET and WHERE clauses.
				final String _query = "update GameMessage set read=? where message_id==?";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteAllMessage = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Has no WHERE clause, so every stored message for every user pair is removed.
				final String _query = "delete from GameMessage";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteMessageForUid = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Filters only on other_user_id, so messages with that user are removed whatever
				// own_user_id they carry.
				final String _query = "delete from GameMessage where other_user_id=?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Same two-placeholder layout as the read update: the new state first, then the
				// message id.
				final String _query = "update GameMessage set message_state=? where message_id==?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateMessageTrans = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Placeholder 1 is the translation text and placeholder 2 is the message id.
				final String _query = "update GameMessage set translate=? where message_id==?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateAllMessageTrans = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Has no WHERE clause, so every row's translate column is overwritten with the
				// single bound value.
				final String _query = "update GameMessage set translate=?";
				return _query;
			}
		};
	}

	@Override
	public void insertMessage(final GameMessage chat) {
		// Checks that the database is not inside a suspending transaction before blocking work
		// starts on this thread.
		this.__db.assertNotSuspendingTransaction();
		// The insert runs inside its own transaction; if insert throws, setTransactionSuccessful
		// is skipped and endTransaction rolls the write back.
		this.__db.beginTransaction();
		try {
			this.__insertionAdapterOfGameMessage.insert(chat);
			this.__db.setTransactionSuccessful();
		} finally {
			// endTransaction must run on every path, so it sits in finally; without it the
			// transaction would stay open and block later writes.
			this.__db.endTransaction();
		}
	}

	@Override
	public void deleteMessage(final GameMessage chat) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// handle binds the object's message_id and executes the DELETE; a message that is not
			// in the table leaves the table unchanged, without error.
			this.__deletionAdapterOfGameMessage.handle(chat);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public void updateRead(final String message_id, final long read) {
		this.__db.assertNotSuspendingTransaction();
		// The acquired statement is released in the finally below so the next call can reuse it.
		// Binding happens before the transaction opens because binding touches no data.
		final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRead.acquire();
		int _argIndex = 1;
		// Example: updateRead("m1", 1) binds 1 to index 1 and "m1" to index 2, which sets read to
		// 1 on the row whose message_id is m1.
		_stmt.bindLong(_argIndex, read);
		_argIndex = 2;
		// A null id binds NULL, and message_id==NULL matches no row, so the call updates nothing.
		if (message_id == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, message_id);
		}
		this.__db.beginTransaction();
		try {
			// executeUpdateDelete returns the number of affected rows, which is discarded here;
			// callers cannot tell whether a matching row existed.
			_stmt.executeUpdateDelete();
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
			// Release comes after endTransaction, so the statement is handed back only once it has
			// finished executing.
			this.__preparedStmtOfUpdateRead.release(_stmt);
		}
	}

	@Override
	public void deleteAllMessage() {
		this.__db.assertNotSuspendingTransaction();
		// The delete statement takes no arguments, so it is acquired and run without binding.
		final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllMessage.acquire();
		this.__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
			this.__preparedStmtOfDeleteAllMessage.release(_stmt);
		}
	}

	@Override
	public void deleteMessageForUid(final int uid) {
		this.__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteMessageForUid.acquire();
		int _argIndex = 1;
		// uid is bound to the only placeholder; for example, uid 42 removes every row whose
		// other_user_id is 42.
		_stmt.bindLong(_argIndex, uid);
		this.__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
			this.__preparedStmtOfDeleteMessageForUid.release(_stmt);
		}
	}

	@Override
	public void updateMessageStatus(final String messageId, final int messageStatus) {
		this.__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateMessageStatus.acquire();
		int _argIndex = 1;
		// messageStatus goes to index 1 and messageId to index 2; the binding order follows the
		// SQL, not the method's parameter order.
		_stmt.bindLong(_argIndex, messageStatus);
		_argIndex = 2;
		if (messageId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, messageId);
		}
		this.__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
			this.__preparedStmtOfUpdateMessageStatus.release(_stmt);
		}
	}

	@Override
	public void updateMessageTrans(final String messageId, final String translate) {
		this.__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateMessageTrans.acquire();
		int _argIndex = 1;
		// A null translate binds NULL, which clears the stored translation for that message rather
		// than skipping the update.
		if (translate == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, translate);
		}
		_argIndex = 2;
		if (messageId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, messageId);
		}
		this.__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
			this.__preparedStmtOfUpdateMessageTrans.release(_stmt);
		}
	}

	@Override
	public void updateAllMessageTrans(final String translate) {
		this.__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAllMessageTrans.acquire();
		int _argIndex = 1;
		// Null here clears the translate column of every row in one statement; the single
		// transaction makes the change apply to all rows or to none.
		if (translate == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, translate);
		}
		this.__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
			this.__preparedStmtOfUpdateAllMessageTrans.release(_stmt);
		}
	}

	/**
	 * Returns a single message or null; it never returns a list, even if several rows share the
	 * id.
	 */
	@Override
	public GameMessage getMessages(final String message_id) {
		final String _sql = "select * from GameMessage where message_id==?";
		// RoomSQLiteQuery.acquire takes the SQL and its placeholder count (1 here); the pooled
		// query must be released in the finally block.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (message_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, message_id);
		}
		this.__db.assertNotSuspendingTransaction();
		// false asks for a cursor that is not copied into memory first, and null means no
		// cancellation signal; the cursor is closed in finally.
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
		try {
			// Column positions are looked up by name, so select * may return the columns in any
			// order; getColumnIndexOrThrow throws if the table lacks any named column.
			final int _cursorIndexOfMessageId = CursorUtil	.getColumnIndexOrThrow(_cursor, "message_id");
			final int _cursorIndexOfOwnUserId = CursorUtil	.getColumnIndexOrThrow(_cursor, "own_user_id");
			final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"other_user_id");
			final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
			final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"translate");
			final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
			final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"message_type");
			final int _cursorIndexOfAudioTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"audio_time");
			final int _cursorIndexOfIsComing = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"isComing");
			final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"file_path");
			final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"send_time");
			final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"message_state");
			final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
			final int _cursorIndexOfVoiceTime = CursorUtil	.getColumnIndexOrThrow(_cursor,
																					"voice_time");
			final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
			final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"showTime");
			final int _cursorIndexOfOtherUserHead = CursorUtil	.getColumnIndexOrThrow(_cursor,
																						"other_user_head");
			final int _cursorIndexOfOwnUserHead = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"own_user_head");
			final int _cursorIndexOfNewScenario = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"newScenario");
			final int _cursorIndexOfisEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ended");
			final int _cursorIndexOfTranslateType = CursorUtil	.getColumnIndexOrThrow(_cursor,
																						"translateType");
			final GameMessage _result;
			// Only the first row is used; if nothing matches, moveToFirst returns false and the
			// method returns null rather than throwing.
			if (_cursor.moveToFirst()) {
				final String _tmpMessage_id;
				if (_cursor.isNull(_cursorIndexOfMessageId)) {
					_tmpMessage_id = null;
				} else {
					_tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
				}
				final int _tmpOwn_user_id;
				// own_user_id, other_user_id and the other int columns use getInt, which gives 0
				// for a NULL cell instead of null.
				_tmpOwn_user_id = _cursor.getInt(_cursorIndexOfOwnUserId);
				final int _tmpOther_user_id;
				_tmpOther_user_id = _cursor.getInt(_cursorIndexOfOtherUserId);
				final String _tmpContent;
				if (_cursor.isNull(_cursorIndexOfContent)) {
					_tmpContent = null;
				} else {
					_tmpContent = _cursor.getString(_cursorIndexOfContent);
				}
				final String _tmpTranslate;
				if (_cursor.isNull(_cursorIndexOfTranslate)) {
					_tmpTranslate = null;
				} else {
					_tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
				}
				final long _tmpRead;
				// read is fetched as a long, matching the long parameter that updateRead accepts.
				_tmpRead = _cursor.getLong(_cursorIndexOfRead);
				final int _tmpMessage_type;
				_tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
				final Long _tmpAudio_time;
				// Nullable numeric columns are checked with isNull first, because getLong alone
				// would turn NULL into 0 and lose the difference.
				if (_cursor.isNull(_cursorIndexOfAudioTime)) {
					_tmpAudio_time = null;
				} else {
					_tmpAudio_time = _cursor.getLong(_cursorIndexOfAudioTime);
				}
				final int _tmpIsComing;
				_tmpIsComing = _cursor.getInt(_cursorIndexOfIsComing);
				final String _tmpFile_path;
				if (_cursor.isNull(_cursorIndexOfFilePath)) {
					_tmpFile_path = null;
				} else {
					_tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
				}
				final Long _tmpSendTime;
				if (_cursor.isNull(_cursorIndexOfSendTime)) {
					_tmpSendTime = null;
				} else {
					_tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
				}
				final int _tmpMessage_state;
				_tmpMessage_state = _cursor.getInt(_cursorIndexOfMessageState);
				final String _tmpMediaId;
				if (_cursor.isNull(_cursorIndexOfMediaId)) {
					_tmpMediaId = null;
				} else {
					_tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
				}
				final Long _tmpVoiceTime;
				if (_cursor.isNull(_cursorIndexOfVoiceTime)) {
					_tmpVoiceTime = null;
				} else {
					_tmpVoiceTime = _cursor.getLong(_cursorIndexOfVoiceTime);
				}
				final int _tmpGiftId;
				_tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
				final int _tmpShowTime;
				_tmpShowTime = _cursor.getInt(_cursorIndexOfShowTime);
				final String _tmpOtherUserHead;
				if (_cursor.isNull(_cursorIndexOfOtherUserHead)) {
					_tmpOtherUserHead = null;
				} else {
					_tmpOtherUserHead = _cursor.getString(_cursorIndexOfOtherUserHead);
				}
				final String _tmpOwnUserHead;
				if (_cursor.isNull(_cursorIndexOfOwnUserHead)) {
					_tmpOwnUserHead = null;
				} else {
					_tmpOwnUserHead = _cursor.getString(_cursorIndexOfOwnUserHead);
				}
				final int _tmpNewScenario;
				_tmpNewScenario = _cursor.getInt(_cursorIndexOfNewScenario);
				final boolean _tmpIs_ended;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfisEnded);
				// Reverses the 1/0 storage used by insert: 0 gives false and any other value gives
				// true, so a stored 2 also reads as true.
				_tmpIs_ended = _tmp != 0;
				// The constructor takes every column except translateType, so that value is
				// applied through its setter right after.
				_result = new GameMessage(	_tmpMessage_id, _tmpOwn_user_id, _tmpOther_user_id,
											_tmpContent, _tmpTranslate, _tmpRead, _tmpMessage_type,
											_tmpAudio_time, _tmpIsComing, _tmpFile_path,
											_tmpSendTime, _tmpMessage_state, _tmpMediaId,
											_tmpVoiceTime, _tmpGiftId, _tmpShowTime, _tmpOtherUserHead,
											_tmpOwnUserHead, _tmpNewScenario, _tmpIs_ended);
				_result.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// Closing the cursor and releasing the query in finally also runs when a column lookup
			// throws, so both are freed on every path.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Reads one fixed-size page of the conversation between two users.
	 */
	@Override
	public List<GameMessage> queryMessagePage(final int page, final int otherUserId,
			final int ownUserId) {
		// Pages hold 10 rows in ascending send_time order; offset (page-1)*10 makes page 1 start
		// at row 0, and page 3 starts at row 20 and returns rows 21 to 30. SQLite sorts NULL
		// send_time values before all others in ascending order.
		final String _sql = "select * from GameMessage where other_user_id==? and own_user_id==? order by send_time limit 10 offset (?-1)*10";
		// Three placeholders are bound in SQL order (other user, own user, then page), not in the
		// method's parameter order.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, otherUserId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, ownUserId);
		_argIndex = 3;
		// page is bound as an integer, so SQLite works out the offset arithmetic itself.
		_statement.bindLong(_argIndex, page);
		this.__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
		try {
			// The column positions are resolved once before the loop, and every row reuses them.
			final int _cursorIndexOfMessageId = CursorUtil	.getColumnIndexOrThrow(_cursor, "message_id");
			final int _cursorIndexOfOwnUserId = CursorUtil	.getColumnIndexOrThrow(_cursor, "own_user_id");
			final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"other_user_id");
			final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
			final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"translate");
			final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
			final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"message_type");
			final int _cursorIndexOfAudioTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"audio_time");
			final int _cursorIndexOfIsComing = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"isComing");
			final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"file_path");
			final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"send_time");
			final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"message_state");
			final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
			final int _cursorIndexOfVoiceTime = CursorUtil	.getColumnIndexOrThrow(_cursor,
																					"voice_time");
			final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
			final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"showTime");
			final int _cursorIndexOfOtherUserHead = CursorUtil	.getColumnIndexOrThrow(_cursor,
																						"other_user_head");
			final int _cursorIndexOfOwnUserHead = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"own_user_head");
			final int _cursorIndexOfNewScenario = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"newScenario");
			final int _cursorIndexOfisEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ended");
			final int _cursorIndexOfTranslateType = CursorUtil	.getColumnIndexOrThrow(_cursor,
																						"translateType");
			// getCount presizes the list; an empty result yields an empty list, never null.
			final List<GameMessage> _result = new ArrayList<GameMessage>(_cursor.getCount());
			// moveToNext starts before the first row, so the loop visits each result row exactly
			// once, in send_time order.
			while (_cursor.moveToNext()) {
				final GameMessage _item;
				final String _tmpMessage_id;
				if (_cursor.isNull(_cursorIndexOfMessageId)) {
					_tmpMessage_id = null;
				} else {
					_tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
				}
				final int _tmpOwn_user_id;
				_tmpOwn_user_id = _cursor.getInt(_cursorIndexOfOwnUserId);
				final int _tmpOther_user_id;
				_tmpOther_user_id = _cursor.getInt(_cursorIndexOfOtherUserId);
				final String _tmpContent;
				if (_cursor.isNull(_cursorIndexOfContent)) {
					_tmpContent = null;
				} else {
					_tmpContent = _cursor.getString(_cursorIndexOfContent);
				}
				final String _tmpTranslate;
				if (_cursor.isNull(_cursorIndexOfTranslate)) {
					_tmpTranslate = null;
				} else {
					_tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
				}
				final long _tmpRead;
				_tmpRead = _cursor.getLong(_cursorIndexOfRead);
				final int _tmpMessage_type;
				_tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
				final Long _tmpAudio_time;
				if (_cursor.isNull(_cursorIndexOfAudioTime)) {
					_tmpAudio_time = null;
				} else {
					_tmpAudio_time = _cursor.getLong(_cursorIndexOfAudioTime);
				}
				final int _tmpIsComing;
				_tmpIsComing = _cursor.getInt(_cursorIndexOfIsComing);
				final String _tmpFile_path;
				if (_cursor.isNull(_cursorIndexOfFilePath)) {
					_tmpFile_path = null;
				} else {
					_tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
				}
				final Long _tmpSendTime;
				if (_cursor.isNull(_cursorIndexOfSendTime)) {
					_tmpSendTime = null;
				} else {
					_tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
				}
				final int _tmpMessage_state;
				_tmpMessage_state = _cursor.getInt(_cursorIndexOfMessageState);
				final String _tmpMediaId;
				if (_cursor.isNull(_cursorIndexOfMediaId)) {
					_tmpMediaId = null;
				} else {
					_tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
				}
				final Long _tmpVoiceTime;
				if (_cursor.isNull(_cursorIndexOfVoiceTime)) {
					_tmpVoiceTime = null;
				} else {
					_tmpVoiceTime = _cursor.getLong(_cursorIndexOfVoiceTime);
				}
				final int _tmpGiftId;
				_tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
				final int _tmpShowTime;
				_tmpShowTime = _cursor.getInt(_cursorIndexOfShowTime);
				final String _tmpOtherUserHead;
				if (_cursor.isNull(_cursorIndexOfOtherUserHead)) {
					_tmpOtherUserHead = null;
				} else {
					_tmpOtherUserHead = _cursor.getString(_cursorIndexOfOtherUserHead);
				}
				final String _tmpOwnUserHead;
				if (_cursor.isNull(_cursorIndexOfOwnUserHead)) {
					_tmpOwnUserHead = null;
				} else {
					_tmpOwnUserHead = _cursor.getString(_cursorIndexOfOwnUserHead);
				}
				final int _tmpNewScenario;
				_tmpNewScenario = _cursor.getInt(_cursorIndexOfNewScenario);
				final boolean _tmpIs_ended;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfisEnded);
				_tmpIs_ended = _tmp != 0;
				_item = new GameMessage(_tmpMessage_id, _tmpOwn_user_id, _tmpOther_user_id,
										_tmpContent, _tmpTranslate, _tmpRead, _tmpMessage_type,
										_tmpAudio_time, _tmpIsComing, _tmpFile_path, _tmpSendTime,
										_tmpMessage_state, _tmpMediaId, _tmpVoiceTime, _tmpGiftId,
										_tmpShowTime, _tmpOtherUserHead, _tmpOwnUserHead,
										_tmpNewScenario, _tmpIs_ended);
				// As in getMessages, translateType comes from the setter rather than the
				// constructor.
				_item.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
				_result.add(_item);
			}
			// A page past the end returns an empty list: with 25 matching rows, page 4 has offset
			// 30 and finds nothing.
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Overload that adds a scenario filter to the full conversation query.
	 */
	@Override
	public List<GameMessage> queryMessage(final int otherUserId, final int ownUserId,
			final int scenarioIndex) {
		// Works like the two-argument query but keeps only rows whose newScenario equals the given
		// index, still in send_time order.
		final String _sql = "select * from GameMessage where other_user_id==? and own_user_id==? and newScenario==? order by send_time";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, otherUserId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, ownUserId);
		_argIndex = 3;
		// scenarioIndex is compared with == against the integer newScenario column; for example, 2
		// returns only rows stored with newScenario 2.
		_statement.bindLong(_argIndex, scenarioIndex);
		this.__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
		try {
			final int _cursorIndexOfMessageId = CursorUtil	.getColumnIndexOrThrow(_cursor, "message_id");
			final int _cursorIndexOfOwnUserId = CursorUtil	.getColumnIndexOrThrow(_cursor, "own_user_id");
			final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"other_user_id");
			final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
			final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"translate");
			final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
			final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"message_type");
			final int _cursorIndexOfAudioTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"audio_time");
			final int _cursorIndexOfIsComing = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"isComing");
			final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"file_path");
			final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"send_time");
			final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"message_state");
			final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
			final int _cursorIndexOfVoiceTime = CursorUtil	.getColumnIndexOrThrow(_cursor,
																					"voice_time");
			final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
			final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"showTime");
			final int _cursorIndexOfOtherUserHead = CursorUtil	.getColumnIndexOrThrow(_cursor,
																						"other_user_head");
			final int _cursorIndexOfOwnUserHead = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"own_user_head");
			final int _cursorIndexOfNewScenario = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"newScenario");
			final int _cursorIndexOfisEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ended");
			final int _cursorIndexOfTranslateType = CursorUtil	.getColumnIndexOrThrow(_cursor,
																						"translateType");
			// If no row has that scenario, the loop never runs and an empty list is returned.
			final List<GameMessage> _result = new ArrayList<GameMessage>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final GameMessage _item;
				final String _tmpMessage_id;
				if (_cursor.isNull(_cursorIndexOfMessageId)) {
					_tmpMessage_id = null;
				} else {
					_tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
				}
				final int _tmpOwn_user_id;
				_tmpOwn_user_id = _cursor.getInt(_cursorIndexOfOwnUserId);
				final int _tmpOther_user_id;
				_tmpOther_user_id = _cursor.getInt(_cursorIndexOfOtherUserId);
				final String _tmpContent;
				if (_cursor.isNull(_cursorIndexOfContent)) {
					_tmpContent = null;
				} else {
					_tmpContent = _cursor.getString(_cursorIndexOfContent);
				}
				final String _tmpTranslate;
				if (_cursor.isNull(_cursorIndexOfTranslate)) {
					_tmpTranslate = null;
				} else {
					_tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
				}
				final long _tmpRead;
				_tmpRead = _cursor.getLong(_cursorIndexOfRead);
				final int _tmpMessage_type;
				_tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
				final Long _tmpAudio_time;
				if (_cursor.isNull(_cursorIndexOfAudioTime)) {
					_tmpAudio_time = null;
				} else {
					_tmpAudio_time = _cursor.getLong(_cursorIndexOfAudioTime);
				}
				final int _tmpIsComing;
				_tmpIsComing = _cursor.getInt(_cursorIndexOfIsComing);
				final String _tmpFile_path;
				if (_cursor.isNull(_cursorIndexOfFilePath)) {
					_tmpFile_path = null;
				} else {
					_tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
				}
				final Long _tmpSendTime;
				if (_cursor.isNull(_cursorIndexOfSendTime)) {
					_tmpSendTime = null;
				} else {
					_tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
				}
				final int _tmpMessage_state;
				_tmpMessage_state = _cursor.getInt(_cursorIndexOfMessageState);
				final String _tmpMediaId;
				if (_cursor.isNull(_cursorIndexOfMediaId)) {
					_tmpMediaId = null;
				} else {
					_tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
				}
				final Long _tmpVoiceTime;
				if (_cursor.isNull(_cursorIndexOfVoiceTime)) {
					_tmpVoiceTime = null;
				} else {
					_tmpVoiceTime = _cursor.getLong(_cursorIndexOfVoiceTime);
				}
				final int _tmpGiftId;
				_tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
				final int _tmpShowTime;
				_tmpShowTime = _cursor.getInt(_cursorIndexOfShowTime);
				final String _tmpOtherUserHead;
				if (_cursor.isNull(_cursorIndexOfOtherUserHead)) {
					_tmpOtherUserHead = null;
				} else {
					_tmpOtherUserHead = _cursor.getString(_cursorIndexOfOtherUserHead);
				}
				final String _tmpOwnUserHead;
				if (_cursor.isNull(_cursorIndexOfOwnUserHead)) {
					_tmpOwnUserHead = null;
				} else {
					_tmpOwnUserHead = _cursor.getString(_cursorIndexOfOwnUserHead);
				}
				final int _tmpNewScenario;
				_tmpNewScenario = _cursor.getInt(_cursorIndexOfNewScenario);
				final boolean _tmpIs_ended;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfisEnded);
				_tmpIs_ended = _tmp != 0;
				_item = new GameMessage(_tmpMessage_id, _tmpOwn_user_id, _tmpOther_user_id,
										_tmpContent, _tmpTranslate, _tmpRead, _tmpMessage_type,
										_tmpAudio_time, _tmpIsComing, _tmpFile_path, _tmpSendTime,
										_tmpMessage_state, _tmpMediaId, _tmpVoiceTime, _tmpGiftId,
										_tmpShowTime, _tmpOtherUserHead, _tmpOwnUserHead,
										_tmpNewScenario, _tmpIs_ended);
				_item.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
				_result.add(_item);
			}
			// Every matching row is returned at once, with no paging.
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns the whole conversation between the two users without paging, so every matching row
	 * is held in memory at once.
	 */
	@Override
	public List<GameMessage> queryMessage(final int otherUserId, final int ownUserId) {
		final String _sql = "select * from GameMessage where other_user_id==? and own_user_id==? order by send_time";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, otherUserId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, ownUserId);
		this.__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
		try {
			final int _cursorIndexOfMessageId = CursorUtil	.getColumnIndexOrThrow(_cursor, "message_id");
			final int _cursorIndexOfOwnUserId = CursorUtil	.getColumnIndexOrThrow(_cursor, "own_user_id");
			final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"other_user_id");
			final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
			final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"translate");
			final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
			final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"message_type");
			final int _cursorIndexOfAudioTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"audio_time");
			final int _cursorIndexOfIsComing = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"isComing");
			final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"file_path");
			final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"send_time");
			final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"message_state");
			final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
			final int _cursorIndexOfVoiceTime = CursorUtil	.getColumnIndexOrThrow(_cursor,
																					"voice_time");
			final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id");
			final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"showTime");
			final int _cursorIndexOfOtherUserHead = CursorUtil	.getColumnIndexOrThrow(_cursor,
																						"other_user_head");
			final int _cursorIndexOfOwnUserHead = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"own_user_head");
			final int _cursorIndexOfNewScenario = CursorUtil.getColumnIndexOrThrow(_cursor,
																					"newScenario");
			final int _cursorIndexOfisEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ended");
			final int _cursorIndexOfTranslateType = CursorUtil	.getColumnIndexOrThrow(_cursor,
																						"translateType");
			// Sized from the cursor count, so adding rows does not resize the list; no matches
			// gives an empty list.
			final List<GameMessage> _result = new ArrayList<GameMessage>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final GameMessage _item;
				final String _tmpMessage_id;
				if (_cursor.isNull(_cursorIndexOfMessageId)) {
					_tmpMessage_id = null;
				} else {
					_tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
				}
				final int _tmpOwn_user_id;
				_tmpOwn_user_id = _cursor.getInt(_cursorIndexOfOwnUserId);
				final int _tmpOther_user_id;
				_tmpOther_user_id = _cursor.getInt(_cursorIndexOfOtherUserId);
				final String _tmpContent;
				if (_cursor.isNull(_cursorIndexOfContent)) {
					_tmpContent = null;
				} else {
					_tmpContent = _cursor.getString(_cursorIndexOfContent);
				}
				final String _tmpTranslate;
				if (_cursor.isNull(_cursorIndexOfTranslate)) {
					_tmpTranslate = null;
				} else {
					_tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
				}
				final long _tmpRead;
				_tmpRead = _cursor.getLong(_cursorIndexOfRead);
				final int _tmpMessage_type;
				_tmpMessage_type = _cursor.getInt(_cursorIndexOfMessageType);
				final Long _tmpAudio_time;
				if (_cursor.isNull(_cursorIndexOfAudioTime)) {
					_tmpAudio_time = null;
				} else {
					_tmpAudio_time = _cursor.getLong(_cursorIndexOfAudioTime);
				}
				final int _tmpIsComing;
				_tmpIsComing = _cursor.getInt(_cursorIndexOfIsComing);
				final String _tmpFile_path;
				if (_cursor.isNull(_cursorIndexOfFilePath)) {
					_tmpFile_path = null;
				} else {
					_tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
				}
				final Long _tmpSendTime;
				if (_cursor.isNull(_cursorIndexOfSendTime)) {
					_tmpSendTime = null;
				} else {
					_tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
				}
				final int _tmpMessage_state;
				_tmpMessage_state = _cursor.getInt(_cursorIndexOfMessageState);
				final String _tmpMediaId;
				if (_cursor.isNull(_cursorIndexOfMediaId)) {
					_tmpMediaId = null;
				} else {
					_tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
				}
				final Long _tmpVoiceTime;
				if (_cursor.isNull(_cursorIndexOfVoiceTime)) {
					_tmpVoiceTime = null;
				} else {
					_tmpVoiceTime = _cursor.getLong(_cursorIndexOfVoiceTime);
				}
				final int _tmpGiftId;
				_tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
				final int _tmpShowTime;
				_tmpShowTime = _cursor.getInt(_cursorIndexOfShowTime);
				final String _tmpOtherUserHead;
				if (_cursor.isNull(_cursorIndexOfOtherUserHead)) {
					_tmpOtherUserHead = null;
				} else {
					_tmpOtherUserHead = _cursor.getString(_cursorIndexOfOtherUserHead);
				}
				final String _tmpOwnUserHead;
				if (_cursor.isNull(_cursorIndexOfOwnUserHead)) {
					_tmpOwnUserHead = null;
				} else {
					_tmpOwnUserHead = _cursor.getString(_cursorIndexOfOwnUserHead);
				}
				final int _tmpNewScenario;
				_tmpNewScenario = _cursor.getInt(_cursorIndexOfNewScenario);
				final boolean _tmpIs_ended;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfisEnded);
				_tmpIs_ended = _tmp != 0;
				_item = new GameMessage(_tmpMessage_id, _tmpOwn_user_id, _tmpOther_user_id,
										_tmpContent, _tmpTranslate, _tmpRead, _tmpMessage_type,
										_tmpAudio_time, _tmpIsComing, _tmpFile_path, _tmpSendTime,
										_tmpMessage_state, _tmpMediaId, _tmpVoiceTime, _tmpGiftId,
										_tmpShowTime, _tmpOtherUserHead, _tmpOwnUserHead,
										_tmpNewScenario, _tmpIs_ended);
				// translateType is set after construction, as in the other readers.
				_item.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns an empty list, so this DAO declares no type converters; every column maps directly
	 * to a string, a number or a boolean.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
