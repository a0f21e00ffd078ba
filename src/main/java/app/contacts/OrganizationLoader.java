/*
 * Queries the generic contacts data table for organization rows only and converts each into a
 * CompanyRow carrying its row id, contact lookup key and company name. invoke creates a fresh
 * instance for the same Context and runs invokeSuspend, which completes the query in one pass
 * without suspending. The result is a read-only list; a null cursor produces an empty one, and the
 * cursor is closed on every exit path.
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

public final class OrganizationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public OrganizationLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((OrganizationLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OrganizationLoader(this.context, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ListBuilder rows = new ListBuilder();
        // The mimetype filter is passed as a bound ? argument, so only organization rows come
        // back, and data1 holds the company name for that kind. Columns are read by index 0, 1 and
        // 2 in projection order.
        Cursor cursor = this.context.getContentResolver()
                .query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "lookup", "data1"}, "mimetype = ?",
                new String[]{"vnd.android.cursor.item/organization"}, null);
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
                    // Rows without a company name are skipped, as are those lacking an id or
                    // lookup key above, so every CompanyRow built has all three values.
                    String companyName = CursorKt.getStringOrNull(cursor, 2);
                    if (companyName == null) {
                        continue;
                    }
                    rows.add(new CompanyRow(id, contactKey, companyName));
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
