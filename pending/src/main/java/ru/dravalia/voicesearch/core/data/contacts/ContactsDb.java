package ru.dravalia.voicesearch.core.data.contacts;

import androidx.room.RoomDatabase;

import voicesearch.core.data.contacts.dao.ContactDao;
import voicesearch.core.data.contacts.dao.PhoneDao;

/**
 * Declares the two DAOs that the database exposes to callers.
 */
public abstract class ContactsDb extends RoomDatabase {

  public abstract ContactDao contactDao();

  public abstract PhoneDao phoneDao();
}
