/*
 * Supplies the concrete ContactsDb. g builds an open callback that creates, drops and checks the
 * Contacts and Phones tables, then passes it with the config's context and name to a factory that
 * returns the helper. d empties both tables and compacts the file. The two getters each build
 * their object once per instance.
 */
package ru.dravalia.voicesearch.core.data.contacts;

import android.content.Context;

import i.s.h;
import i.s.p_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import voicesearch.core.data.contacts.dao.ContactDao;
import voicesearch.core.data.contacts.dao.ContactDaoImpl;
import voicesearch.core.data.contacts.dao.PhoneDao;
import voicesearch.core.data.contacts.dao.PhoneDaoImpl;

public final class ContactsDb_Impl extends ContactsDb {
  /**
   * Both fields are volatile so the unlocked first read in the getters sees a reference fully
   * published by the thread that set it under the lock.
   */
  public volatile ContactDao contactDao;
  public volatile PhoneDao phoneDao;

  @Override
  public i.u.a.c_2 g(i.s.d config) {
    // The first string given here is the same value the create step writes into room_master_table.
    p_2 _openCallback = new p_2(config, new p_2.a(3) {
      // IF NOT EXISTS makes this a no-op for tables that already exist, and INSERT OR REPLACE
      // rewrites the identity row at id 42. The unique index forbids two Phones rows with the same
      // contactId and number.
      @Override
      public void a(i.u.a.b _db) {
        ((i.u.a.f.a)_db).f.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lookupKey` TEXT NOT NULL, `name` TEXT NOT NULL, `photoUri` TEXT)");
        ((i.u.a.f.a)_db).f.execSQL("CREATE TABLE IF NOT EXISTS `Phones` (`phoneId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER NOT NULL, `number` TEXT NOT NULL, `label` TEXT NOT NULL)");
        ((i.u.a.f.a)_db).f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Phones_contactId_number` ON `Phones` (`contactId`, `number`)");
        ((i.u.a.f.a)_db).f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((i.u.a.f.a)_db).f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4727dcb553ff191414f708e9604e28ff')");
      }

      // Drops both tables, then walks h only to check each element is non-null. A null throws
      // NullPointerException, and no element is called.
      @Override
      public void b(i.u.a.b _db) {
        ((i.u.a.f.a)_db).f.execSQL("DROP TABLE IF EXISTS `Contacts`");
        ((i.u.a.f.a)_db).f.execSQL("DROP TABLE IF EXISTS `Phones`");
        if (ContactsDb_Impl.this.h != null) {
          for (int _i = 0, _size = ContactsDb_Impl.this.h.size(); _i < _size; _i++) {
            // callbacks must not be null
            Objects.requireNonNull(ContactsDb_Impl.this.h.get(_i));
          }
        }
      }

      // Passes the database to a(...) on each element of h in list order. A null list means
      // nothing runs.
      @Override
      public void c(i.u.a.b _db) {
        if (ContactsDb_Impl.this.h != null) {
          for (int _i = 0, _size = ContactsDb_Impl.this.h.size(); _i < _size; _i++) {
            ContactsDb_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(i.u.a.b _db) {
        // a_6 is assigned before j runs and before any element of h receives the database through
        // b(...).
        ContactsDb_Impl.this.a_6 = _db;
        ContactsDb_Impl.this.j(_db);
        if (ContactsDb_Impl.this.h != null) {
          for (int _i = 0, _size = ContactsDb_Impl.this.h.size(); _i < _size; _i++) {
            ContactsDb_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void e(i.u.a.b _db) {
      }

      @Override
      public void f(i.u.a.b _db) {
        i.s.w.b.a(_db);
      }

      // Compares the schema found in the file with the one declared here, Contacts first. The
      // first table that differs returns a failed result holding both descriptions, so a Contacts
      // mismatch hides any Phones mismatch.
      @Override
      public p_2.b g(i.u.a.b _db) {
        final HashMap<String, i.s.w.d.a> _columnsContacts = new HashMap<String, i.s.w.d.a>(4);
        // The boolean mirrors NOT NULL in the CREATE statement, so photoUri is the only false. For
        // example, a file where photoUri was declared NOT NULL differs here and fails.
        _columnsContacts.put("id", new i.s.w.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsContacts.put("lookupKey", new i.s.w.d.a("lookupKey", "TEXT", true, 0, null, 1));
        _columnsContacts.put("name", new i.s.w.d.a("name", "TEXT", true, 0, null, 1));
        _columnsContacts.put("photoUri", new i.s.w.d.a("photoUri", "TEXT", false, 0, null, 1));
        final HashSet<i.s.w.d.b> _foreignKeysContacts = new HashSet<i.s.w.d.b>(0);
        final HashSet<i.s.w.d.d_2> _indicesContacts = new HashSet<i.s.w.d.d_2>(0);
        final i.s.w.d _infoContacts = new i.s.w.d("Contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final i.s.w.d _existingContacts = i.s.w.d.a(_db, "Contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new p_2.b(false, "Contacts(ru.dravalia.voicesearch.core.data.contacts.entity.ContactEntity).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        final HashMap<String, i.s.w.d.a> _columnsPhones = new HashMap<String, i.s.w.d.a>(4);
        _columnsPhones.put("phoneId", new i.s.w.d.a("phoneId", "INTEGER", true, 1, null, 1));
        _columnsPhones.put("contactId", new i.s.w.d.a("contactId", "INTEGER", true, 0, null, 1));
        _columnsPhones.put("number", new i.s.w.d.a("number", "TEXT", true, 0, null, 1));
        _columnsPhones.put("label", new i.s.w.d.a("label", "TEXT", true, 0, null, 1));
        final HashSet<i.s.w.d.b> _foreignKeysPhones = new HashSet<i.s.w.d.b>(0);
        final HashSet<i.s.w.d.d_2> _indicesPhones = new HashSet<i.s.w.d.d_2>(1);
        // The expected index repeats the name, uniqueness and columns of the CREATE UNIQUE INDEX
        // statement in the create step.
        _indicesPhones.add(new i.s.w.d.d_2("index_Phones_contactId_number", true, Arrays.asList("contactId","number")));
        final i.s.w.d _infoPhones = new i.s.w.d("Phones", _columnsPhones, _foreignKeysPhones, _indicesPhones);
        final i.s.w.d _existingPhones = i.s.w.d.a(_db, "Phones");
        if (! _infoPhones.equals(_existingPhones)) {
          return new p_2.b(false, "Phones(ru.dravalia.voicesearch.core.data.contacts.entity.PhoneEntity).\n"
                  + " Expected:\n" + _infoPhones + "\n"
                  + " Found:\n" + _existingPhones);
        }
        return new p_2.b(true, null);
      }
    }, "4727dcb553ff191414f708e9604e28ff", "a71b94b3fd57936b2de0e9f157fcd3cb");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context fails here before any helper is built. The name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final i.u.a.c_2.b _sqliteConfig = new i.u.a.c_2.b(_context, _name, _openCallback);
    final i.u.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public h f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h(this, _shadowTablesMap, _viewTables, "Contacts","Phones");
  }

  @Override
  public void d() {
    // The DELETE statements run between c() and m(). h() sits in finally, so it runs even when a
    // DELETE throws.
    a();
    final i.u.a.b _db = d_3.b();
    try {
      c();
      ((i.u.a.f.a)_db).f.execSQL("DELETE FROM `Contacts`");
      ((i.u.a.f.a)_db).f.execSQL("DELETE FROM `Phones`");
      m();
    } finally {
      h();
      // checkpoint the WAL and vacuum unless still inside a transaction
      ((i.u.a.f.a)_db).e(new i.u.a.a("PRAGMA wal_checkpoint(FULL)")).close();
      if (!((i.u.a.f.a)_db).d()) {
        ((i.u.a.f.a)_db).f.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      // The null check is repeated under the lock, so two threads that both missed on the unlocked
      // read still create only one ContactDaoImpl. Both getters lock on this.
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new ContactDaoImpl(this);
        }
        return contactDao;
      }
    }
  }

  @Override
  public PhoneDao phoneDao() {
    if (phoneDao != null) {
      return phoneDao;
    } else {
      // Same double-checked pattern as contactDao, creating at most one PhoneDaoImpl.
      synchronized(this) {
        if(phoneDao == null) {
          phoneDao = new PhoneDaoImpl(this);
        }
        return phoneDao;
      }
    }
  }
}
