/*
 * Maps `Tagebuch` objects to rows of the `tagebuch` table and back, implementing `TagebuchDao`
 * over a Room `RoomDatabase`. Writes go through three statement holders built once in the
 * constructor: an insert adapter, an update adapter and a shared delete statement. Each runs
 * inside a transaction that is marked successful only when the statement returns normally. Reads
 * acquire a pooled `RoomSQLiteQuery`, look up every column index by name, and copy each cursor row
 * into a new `Tagebuch` through its nine-argument constructor. Both the cursor and the query are
 * released in `finally` blocks.
 */
package com.example.meinangeltagebuch.helper;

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
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagebuchDao_Impl implements TagebuchDao {
  // Database shared by all statements and queries here; every method opens its transactions and
  // cursors on it.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it supplies the SQL text and the binding of a
  // `Tagebuch` into that SQL.
  private final EntityInsertionAdapter<Tagebuch> __insertionAdapterOfTagebuch;

  // Built once and reused for every update; its binding fills both the SET values and the WHERE
  // id.
  private final EntityDeletionOrUpdateAdapter<Tagebuch> __updateAdapterOfTagebuch;

  // Delete statement that is acquired and released around each call, so its compiled form can be
  // reused between deletes.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // All three statement holders are tied to the database passed in here. They are only SQL plus
  // binding code until a DAO method uses them.
  public TagebuchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagebuch = new EntityInsertionAdapter<Tagebuch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into replacing the existing row instead of
        // failing. The column order here fixes the bind indexes 1 to 9 used below.
        return "INSERT OR REPLACE INTO `tagebuch` (`id`,`datum`,`ort`,`fischart`,`groesse`,`gewicht`,`koeder`,`beschreibung`,`foto`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tagebuch value) {
        // Each nullable field is bound as SQL NULL or as its value; the bind index must match the
        // field's position in the column list above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDatum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDatum());
        }
        if (value.getOrt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrt());
        }
        if (value.getFischart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFischart());
        }
        if (value.getGroesse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroesse());
        }
        if (value.getGewicht() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGewicht());
        }
        if (value.getKoeder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKoeder());
        }
        if (value.getBeschreibung() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBeschreibung());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFoto());
        }
      }
    };
    // Writes all nine columns of the row whose id equals the object's id.
    this.__updateAdapterOfTagebuch = new EntityDeletionOrUpdateAdapter<Tagebuch>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the enclosing transaction
        // is then ended without being marked successful. When no row has the given id, nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `tagebuch` SET `id` = ?,`datum` = ?,`ort` = ?,`fischart` = ?,`groesse` = ?,`gewicht` = ?,`koeder` = ?,`beschreibung` = ?,`foto` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tagebuch value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDatum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDatum());
        }
        if (value.getOrt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrt());
        }
        if (value.getFischart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFischart());
        }
        if (value.getGroesse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroesse());
        }
        if (value.getGewicht() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGewicht());
        }
        if (value.getKoeder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKoeder());
        }
        if (value.getBeschreibung() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBeschreibung());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFoto());
        }
        // Index 10 is the WHERE id placeholder, bound from the same getter as index 1, so the SET
        // id = ? clause keeps the id unchanged. If the id is null, `id = NULL` is never true and
        // no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tagebuch WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Tagebuch projekt) {
    // Checked before any database access, as in every method of this class.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row, which the caller can use with
      // `getTagebuch` or `delete`.
      final long _result = __insertionAdapterOfTagebuch.insertAndReturnId(projekt);
      // Marking success only after the insert returns means an exception skips this line, and
      // `endTransaction` then rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tagebuch projekt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of updated rows that the adapter produces is not passed on, so callers cannot
      // tell a missing id from a successful update.
      __updateAdapterOfTagebuch.handle(projekt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. `release` in the `finally` block returns the
    // statement even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // A missing id deletes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after `endTransaction`, so the statement stays in use until the transaction
      // is fully closed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Tagebuch> getStatistik() {
    // Reads all rows with no ORDER BY, so callers must not rely on the order of the list.
    final String _sql = "SELECT * FROM tagebuch";
    // The second argument is the number of bind placeholders; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; mapping happens in the `try` block so the cursor
    // is always closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not per row; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfOrt = CursorUtil.getColumnIndexOrThrow(_cursor, "ort");
      final int _cursorIndexOfFischart = CursorUtil.getColumnIndexOrThrow(_cursor, "fischart");
      final int _cursorIndexOfGroesse = CursorUtil.getColumnIndexOrThrow(_cursor, "groesse");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      final int _cursorIndexOfKoeder = CursorUtil.getColumnIndexOrThrow(_cursor, "koeder");
      final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
      final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
      // Capacity is sized from the row count, so the list never grows while it is being filled.
      final List<Tagebuch> _result = new ArrayList<Tagebuch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tagebuch _item;
        final Long _tmpId;
        // The id is read as a nullable `Long`, so a NULL id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDatum;
        // `getString` returns null for a NULL column, so these fields need no separate null check.
        _tmpDatum = _cursor.getString(_cursorIndexOfDatum);
        final String _tmpOrt;
        _tmpOrt = _cursor.getString(_cursorIndexOfOrt);
        final String _tmpFischart;
        _tmpFischart = _cursor.getString(_cursorIndexOfFischart);
        final String _tmpGroesse;
        _tmpGroesse = _cursor.getString(_cursorIndexOfGroesse);
        final String _tmpGewicht;
        _tmpGewicht = _cursor.getString(_cursorIndexOfGewicht);
        final String _tmpKoeder;
        _tmpKoeder = _cursor.getString(_cursorIndexOfKoeder);
        final String _tmpBeschreibung;
        _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        // Constructor argument order must match the table's column order used in the insert and
        // update SQL.
        _item = new Tagebuch(_tmpId,_tmpDatum,_tmpOrt,_tmpFischart,_tmpGroesse,_tmpGewicht,_tmpKoeder,_tmpBeschreibung,_tmpFoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most anzahl entries, newest first: the highest ids were stored last. Zero gives an
  // empty list, and a negative anzahl sets no limit in SQLite.
  @Override
  public List<Tagebuch> getEintraegeAnzahl(final int anzahl) {
    final String _sql = "SELECT * FROM tagebuch ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // `anzahl` is bound as a long into LIMIT; for example, 5 with ids 1 to 8 stored returns ids 8,
    // 7, 6, 5 and 4.
    _statement.bindLong(_argIndex, anzahl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfOrt = CursorUtil.getColumnIndexOrThrow(_cursor, "ort");
      final int _cursorIndexOfFischart = CursorUtil.getColumnIndexOrThrow(_cursor, "fischart");
      final int _cursorIndexOfGroesse = CursorUtil.getColumnIndexOrThrow(_cursor, "groesse");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      final int _cursorIndexOfKoeder = CursorUtil.getColumnIndexOrThrow(_cursor, "koeder");
      final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
      final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
      final List<Tagebuch> _result = new ArrayList<Tagebuch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tagebuch _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDatum;
        _tmpDatum = _cursor.getString(_cursorIndexOfDatum);
        final String _tmpOrt;
        _tmpOrt = _cursor.getString(_cursorIndexOfOrt);
        final String _tmpFischart;
        _tmpFischart = _cursor.getString(_cursorIndexOfFischart);
        final String _tmpGroesse;
        _tmpGroesse = _cursor.getString(_cursorIndexOfGroesse);
        final String _tmpGewicht;
        _tmpGewicht = _cursor.getString(_cursorIndexOfGewicht);
        final String _tmpKoeder;
        _tmpKoeder = _cursor.getString(_cursorIndexOfKoeder);
        final String _tmpBeschreibung;
        _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        _item = new Tagebuch(_tmpId,_tmpDatum,_tmpOrt,_tmpFischart,_tmpGroesse,_tmpGewicht,_tmpKoeder,_tmpBeschreibung,_tmpFoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tagebuch> getEintraegeFischart(final String art) {
    // The argument is wrapped in % on both sides, so it matches anywhere in `fischart`. For
    // example, "barsch" matches "Flussbarsch"; % or _ inside `art` also act as wildcards. `datum`
    // is sorted as its stored value, so newest first holds only if that value sorts
    // chronologically.
    final String _sql = "SELECT * FROM tagebuch WHERE fischart LIKE '%' || ? || '%' ORDER BY datum DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `art` makes the concatenated pattern NULL, and LIKE NULL matches no row, so the
    // result is an empty list.
    if (art == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, art);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfOrt = CursorUtil.getColumnIndexOrThrow(_cursor, "ort");
      final int _cursorIndexOfFischart = CursorUtil.getColumnIndexOrThrow(_cursor, "fischart");
      final int _cursorIndexOfGroesse = CursorUtil.getColumnIndexOrThrow(_cursor, "groesse");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      final int _cursorIndexOfKoeder = CursorUtil.getColumnIndexOrThrow(_cursor, "koeder");
      final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
      final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
      final List<Tagebuch> _result = new ArrayList<Tagebuch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tagebuch _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDatum;
        _tmpDatum = _cursor.getString(_cursorIndexOfDatum);
        final String _tmpOrt;
        _tmpOrt = _cursor.getString(_cursorIndexOfOrt);
        final String _tmpFischart;
        _tmpFischart = _cursor.getString(_cursorIndexOfFischart);
        final String _tmpGroesse;
        _tmpGroesse = _cursor.getString(_cursorIndexOfGroesse);
        final String _tmpGewicht;
        _tmpGewicht = _cursor.getString(_cursorIndexOfGewicht);
        final String _tmpKoeder;
        _tmpKoeder = _cursor.getString(_cursorIndexOfKoeder);
        final String _tmpBeschreibung;
        _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        _item = new Tagebuch(_tmpId,_tmpDatum,_tmpOrt,_tmpFischart,_tmpGroesse,_tmpGewicht,_tmpKoeder,_tmpBeschreibung,_tmpFoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tagebuch getTagebuch(final long id) {
    // Looks up one row by id; the same mapping as the list queries is applied to at most the first
    // row.
    final String _sql = "SELECT * FROM tagebuch where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfOrt = CursorUtil.getColumnIndexOrThrow(_cursor, "ort");
      final int _cursorIndexOfFischart = CursorUtil.getColumnIndexOrThrow(_cursor, "fischart");
      final int _cursorIndexOfGroesse = CursorUtil.getColumnIndexOrThrow(_cursor, "groesse");
      final int _cursorIndexOfGewicht = CursorUtil.getColumnIndexOrThrow(_cursor, "gewicht");
      final int _cursorIndexOfKoeder = CursorUtil.getColumnIndexOrThrow(_cursor, "koeder");
      final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
      final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
      final Tagebuch _result;
      // Only the first row is mapped; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDatum;
        _tmpDatum = _cursor.getString(_cursorIndexOfDatum);
        final String _tmpOrt;
        _tmpOrt = _cursor.getString(_cursorIndexOfOrt);
        final String _tmpFischart;
        _tmpFischart = _cursor.getString(_cursorIndexOfFischart);
        final String _tmpGroesse;
        _tmpGroesse = _cursor.getString(_cursorIndexOfGroesse);
        final String _tmpGewicht;
        _tmpGewicht = _cursor.getString(_cursorIndexOfGewicht);
        final String _tmpKoeder;
        _tmpKoeder = _cursor.getString(_cursorIndexOfKoeder);
        final String _tmpBeschreibung;
        _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        _result = new Tagebuch(_tmpId,_tmpDatum,_tmpOrt,_tmpFischart,_tmpGroesse,_tmpGewicht,_tmpKoeder,_tmpBeschreibung,_tmpFoto);
      } else {
        // No row with this id gives null rather than an exception, so callers must check the
        // result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
