/*
 * Loads every email data row from the contacts provider into EmailRow objects and returns them as
 * a read-only list in provider order, since no sort order is given. invoke creates a new instance
 * for the same Context and runs invokeSuspend, which does the whole query synchronously without
 * suspending. Rows missing an id, a lookup key or an address are skipped, and the cursor is closed
 * whether or not reading fails.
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

public final class EmailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmailLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((EmailLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EmailLoader(this.context, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ListBuilder rows = new ListBuilder();
        // Index 0 is _id, 1 is lookup, 2 is data1 (the address), 3 is data2 (the numeric type) and
        // 4 is data3 (the custom label text); the reads below rely on this order.
        Cursor cursor = this.context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{"_id", "lookup", "data1", "data2", "data3"}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Long idx = cursor.isNull(0) ? null : cursor.getLong(0);
                    if (idx == null) {
                        continue;
                    }
                    long id = idx;
                    String contactKey = cursor.isNull(1) ? null : cursor.getString(1);
                    if (contactKey == null) {
                        continue;
                    }
                    String addr = CursorKt.getStringOrNull(cursor, 2);
                    if (addr == null) {
                        continue;
                    }
                    // The label object exists only when a type is present, and its text may still
                    // be null. For example, type 1 with no custom label gives ContactLabel(1,
                    // null), while a null type gives a null label even if data3 is set.
                    Integer typeInt = cursor.isNull(3) ? null : cursor.getInt(3);
                    String typeLabel = CursorKt.getStringOrNull(cursor, 4);
                    rows.add(new EmailRow(id, contactKey, addr,
                            typeInt != null ? new ContactLabel(typeInt.intValue(), typeLabel) : null));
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
