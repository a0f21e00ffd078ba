/*
 * Singleton group whose PERMISSIONS list names the one Android permission it needs, READ_CONTACTS.
 */
package app.commands;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ContactsPermission extends BaseGroup {

    public static final ContactsPermission INSTANCE = new ContactsPermission();
    public static final List PERMISSIONS = CollectionsKt.listOf("android.permission.READ_CONTACTS");
}
