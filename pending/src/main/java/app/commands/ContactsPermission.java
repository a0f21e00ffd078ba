package app.commands;

import com.google.android.gms.internal.ads.iq1;

import java.util.List;

/**
 * Group that needs the READ_CONTACTS runtime permission before it can show contacts.
 */
public final class ContactsPermission extends BaseGroup {

    public static final ContactsPermission INSTANCE = new ContactsPermission();
    public static final List PERMISSIONS = iq1.s("android.permission.READ_CONTACTS");
}
