/*
 * Loads every structured postal address row from the contacts provider and wraps each in an
 * AddressRow with its row id, contact lookup key, address text and optional type label. invoke
 * builds a new instance for the same Context and runs invokeSuspend, which performs the query
 * straight through without suspending. Results come back as a read-only list in provider order,
 * empty when the query returns no cursor, and the cursor is closed on success and on failure.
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

public final class PostalAddressLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public PostalAddressLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((PostalAddressLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PostalAddressLoader(this.context, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ListBuilder rows = new ListBuilder();
        // Index 0 is _id, 1 is lookup, 2 is data1 (the formatted address), 3 is data2 (the numeric
        // type) and 4 is data3 (the custom label); the reads below depend on this order.
        Cursor cursor = this.context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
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
                    // A row without address text is skipped, like one without an id or lookup key.
                    String address = CursorKt.getStringOrNull(cursor, 2);
                    if (address == null) {
                        continue;
                    }
                    // A ContactLabel is made only when a type exists, and its text may be null;
                    // e.g. a null type with data3 set still yields a null label.
                    Integer typeInt = cursor.isNull(3) ? null : cursor.getInt(3);
                    String typeLabel = CursorKt.getStringOrNull(cursor, 4);
                    rows.add(new AddressRow(id, contactKey, address,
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
