/*
 * Reads every row of the contacts table through the ContentResolver and turns each into a
 * ContactRow, returning them as a read-only list sorted by display name. It runs as a Kotlin
 * coroutine body: invoke builds a fresh instance bound to the same Context and runs invokeSuspend
 * straight through, which never suspends. The cursor is closed on both the normal and the failing
 * path.
 */
package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.core.database.CursorKt;
import kotlin.jvm.functions.Function2;

public final class ContactLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public ContactLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ContactLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContactLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ListBuilder rows = new ListBuilder();
        // The projection order fixes the column indexes 0 to 3 read below, so reordering this
        // array without changing those indexes would read the wrong columns. A null cursor yields
        // an empty list.
        Cursor cursor = this.context.getContentResolver()
                .query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{"lookup", "display_name", "photo_thumb_uri", "starred"}, null, null, "display_name");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String lookupKey = cursor.isNull(0) ? null : cursor.getString(0);
                    // Rows without a lookup key are skipped and never reach the list.
                    if (lookupKey == null) {
                        continue;
                    }
                    String display = CursorKt.getStringOrNull(cursor, 1);
                    String photo = cursor.isNull(2) ? null : cursor.getString(2);
                    // A null or zero starred value becomes false and any positive value becomes
                    // true, e.g. 1 gives true.
                    Integer starred = cursor.isNull(3) ? null : cursor.getInt(3);
                    rows.add(new ContactRow(lookupKey, display, photo, starred != null && starred.intValue() > 0));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closes the cursor, keeping the pending failure
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return CollectionsKt.build(rows);
    }

    public final Context context;
}
