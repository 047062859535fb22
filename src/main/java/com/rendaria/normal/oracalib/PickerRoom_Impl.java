/*
 * Room's concrete database for version 2 of a schema with three tables: GameMessage,
 * OtherUserTable and ComicHistoryEntity. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and validates these tables, and whose identity hash must match the one stored in
 * room_master_table. createInvalidationTracker names the same tables so observers hear of writes
 * to them. The DAO getters build each implementation on first use and return the same instance
 * after that. clearAllTables empties the tables in one transaction and then compacts the file.
 */
package com.rendaria.normal.oracalib;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PickerRoom_Impl extends PickerRoom {
  // Volatile so that threads reading the field without the lock in the getters see a DAO fully
  // built inside the synchronized block.
  private volatile GameMessageDao _gameMessageDao;

  private volatile ConversationDao _conversationDao;

  private volatile ComicHistoryDao _comicHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version. An on-disk database at another version needs a migration path or
    // destructive fallback, and without either Room throws when opening it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Boolean properties become INTEGER NOT NULL (is_ended here, isFollowing below), and
        // nullable types give columns without NOT NULL. translateType also gets a column, although
        // it is declared in the class body rather than the constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameMessage` (`message_id` TEXT NOT NULL, `own_user_id` INTEGER NOT NULL, `other_user_id` INTEGER NOT NULL, `content` TEXT, `translate` TEXT, `read` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `audio_time` INTEGER, `isComing` INTEGER NOT NULL, `file_path` TEXT, `send_time` INTEGER, `message_state` INTEGER NOT NULL, `media_id` TEXT, `voice_time` INTEGER, `gift_id` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `other_user_head` TEXT, `own_user_head` TEXT, `newScenario` INTEGER NOT NULL, `is_ended` INTEGER NOT NULL, `translateType` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OtherUserTable` (`userId` INTEGER NOT NULL, `headImage` TEXT, `nickName` TEXT, `content` TEXT, `onLineStatus` INTEGER NOT NULL, `role` INTEGER NOT NULL, `read` INTEGER NOT NULL, `sendTime` INTEGER, `message_type` INTEGER NOT NULL, `is_call` INTEGER NOT NULL, `isFollowing` INTEGER NOT NULL, `userCover` TEXT, `isShowing` INTEGER NOT NULL, `intro` TEXT, PRIMARY KEY(`userId`))");
        // The comic history is keyed by its text code, so each code holds one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ComicHistoryEntity` (`code` TEXT NOT NULL, `chapterPosition` INTEGER NOT NULL, `chapterIndex` INTEGER NOT NULL, `chapterImagePosition` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash. OR REPLACE keeps a single row under that id, and on later
        // opens RoomOpenHelper compares the stored hash with the one passed to its constructor.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c24aeaa61ef4894d97fd93dc3b8c0ec')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs only for a destructive migration, after which Room calls createAllTables again;
        // every stored row is lost.
        db.execSQL("DROP TABLE IF EXISTS `GameMessage`");
        db.execSQL("DROP TABLE IF EXISTS `OtherUserTable`");
        db.execSQL("DROP TABLE IF EXISTS `ComicHistoryEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run after the tables are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs only when the database file is new, after createAllTables has made the tables.
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set and the invalidation tracker set up before the callbacks run, so
        // queries and observers started from an onOpen callback work.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration changes tables; none of these three
        // tables is FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      /**
       * Compares each table as it is on disk with what its entity expects; a difference after a
       * migration makes Room throw when the database opens.
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsGameMessage = new HashMap<String, TableInfo.Column>(21);
        // The arguments are name, declared type, NOT NULL, primary key position (1 for the single
        // key column, 0 for any other) and default value, which is none here. A migration that
        // gives a column another type, nullability or default fails this check.
        _columnsGameMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("own_user_id", new TableInfo.Column("own_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("other_user_id", new TableInfo.Column("other_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("translate", new TableInfo.Column("translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("message_type", new TableInfo.Column("message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("audio_time", new TableInfo.Column("audio_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("isComing", new TableInfo.Column("isComing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("send_time", new TableInfo.Column("send_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("message_state", new TableInfo.Column("message_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("media_id", new TableInfo.Column("media_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("voice_time", new TableInfo.Column("voice_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("gift_id", new TableInfo.Column("gift_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("showTime", new TableInfo.Column("showTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("other_user_head", new TableInfo.Column("other_user_head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("own_user_head", new TableInfo.Column("own_user_head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("newScenario", new TableInfo.Column("newScenario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("is_ended", new TableInfo.Column("is_ended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameMessage.put("translateType", new TableInfo.Column("translateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expects no foreign keys and no indices, so an index added by a migration also makes the
        // comparison fail.
        final TableInfo _infoGameMessage = new TableInfo("GameMessage", _columnsGameMessage, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the live table definition from the file, so the check sees what migrations
        // produced.
        final TableInfo _existingGameMessage = TableInfo.read(db, "GameMessage");
        // Returns at the first table that differs, so later tables are not checked on that run;
        // the message holds both the expected and the found definition.
        if (!_infoGameMessage.equals(_existingGameMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "GameMessage(com.rendaria.normal.oracalib.GameMessage).\n"
                  + " Expected:\n" + _infoGameMessage + "\n"
                  + " Found:\n" + _existingGameMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsOtherUserTable = new HashMap<String, TableInfo.Column>(14);
        _columnsOtherUserTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("headImage", new TableInfo.Column("headImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("onLineStatus", new TableInfo.Column("onLineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("message_type", new TableInfo.Column("message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("is_call", new TableInfo.Column("is_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("userCover", new TableInfo.Column("userCover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("isShowing", new TableInfo.Column("isShowing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUserTable.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoOtherUserTable = new TableInfo("OtherUserTable", _columnsOtherUserTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingOtherUserTable = TableInfo.read(db, "OtherUserTable");
        if (!_infoOtherUserTable.equals(_existingOtherUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "OtherUserTable(com.rendaria.normal.oracalib.OtherUserTable).\n"
                  + " Expected:\n" + _infoOtherUserTable + "\n"
                  + " Found:\n" + _existingOtherUserTable);
        }
        // The capacity 5 matches the five columns put below; code is the only key column.
        final HashMap<String, TableInfo.Column> _columnsComicHistoryEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsComicHistoryEntity.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComicHistoryEntity.put("chapterPosition", new TableInfo.Column("chapterPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComicHistoryEntity.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComicHistoryEntity.put("chapterImagePosition", new TableInfo.Column("chapterImagePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComicHistoryEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoComicHistoryEntity = new TableInfo("ComicHistoryEntity", _columnsComicHistoryEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingComicHistoryEntity = TableInfo.read(db, "ComicHistoryEntity");
        if (!_infoComicHistoryEntity.equals(_existingComicHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ComicHistoryEntity(com.rendaria.normal.oracalib.ComicHistoryEntity).\n"
                  + " Expected:\n" + _infoComicHistoryEntity + "\n"
                  + " Found:\n" + _existingComicHistoryEntity);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4c24aeaa61ef4894d97fd93dc3b8c0ec", "4c24aeaa61ef4894d97fd93dc3b8c0ec");
    // A null config.name gives an in-memory database. The open helper factory supplied by the
    // builder decides the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The three names
    // listed are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GameMessage","OtherUserTable","ComicHistoryEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GameMessage`");
      _db.execSQL("DELETE FROM `OtherUserTable`");
      _db.execSQL("DELETE FROM `ComicHistoryEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. A full checkpoint copies the write-ahead log's content
      // into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this call is nested in an outer
      // transaction the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation lists the converter classes it needs; Room checks these against the
    // converters given to the builder.
    _typeConvertersMap.put(GameMessageDao.class, GameMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComicHistoryDao.class, ComicHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty: this database defines no auto-migrations, so any version change relies on
    // migrations added to the builder or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GameMessageDao getMessageDao() {
    // Double-checked locking. The unlocked read serves later calls, and the second check under the
    // lock stops two threads from both building a DAO.
    if (_gameMessageDao != null) {
      return _gameMessageDao;
    } else {
      synchronized(this) {
        if(_gameMessageDao == null) {
          _gameMessageDao = new GameMessageDao_Impl(this);
        }
        return _gameMessageDao;
      }
    }
  }

  @Override
  public ConversationDao getUserDao() {
    // Same lazy pattern as getMessageDao, applied to the ConversationDao instance.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public ComicHistoryDao getComicHistoryDao() {
    // Same lazy pattern, applied to the ComicHistoryDao instance; the lock is this database
    // object, which all three getters share.
    if (_comicHistoryDao != null) {
      return _comicHistoryDao;
    } else {
      synchronized(this) {
        if(_comicHistoryDao == null) {
          _comicHistoryDao = new ComicHistoryDao_Impl(this);
        }
        return _comicHistoryDao;
      }
    }
  }
}
