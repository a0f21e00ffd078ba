/*
 * Declares the abstract database type that hands out one data access object for contacts and one
 * for phones.
 */
package ru.dravalia.voicesearch.core.data.contacts;

import i.s.i_2;

import voicesearch.core.data.contacts.dao.ContactDao;
import voicesearch.core.data.contacts.dao.PhoneDao;

public abstract class ContactsDb extends i_2 {

  public abstract ContactDao contactDao();

  public abstract PhoneDao phoneDao();
}
