/*
 * Coroutine body that reads the website data rows of all contacts from the contacts provider and
 * returns a list of WebsiteRow. Each WebsiteRow holds the row id, the lookup key and the column 2
 * value. Each invoke runs a fresh instance made by create, and invokeSuspend queries without
 * suspending and closes the cursor on both normal and failing paths.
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

import androidx.core.database.CursorKt;
import kotlin.jvm.functions.Function2;

public final class WebsiteLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context $appContext;

  public WebsiteLoader(Context context, Continuation continuation) {
    super(2, continuation);
    this.$appContext = context;
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((WebsiteLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new WebsiteLoader(this.$appContext, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    ListBuilder commands = new ListBuilder();

    // Selects rows whose mimetype equals the single argument; no sort order is requested.
    Cursor query = this.$appContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{
        "_id", "lookup", "data1"}, "mimetype = ?", new String[]{
        "vnd.android.cursor.item/website"}, null);

    if (query != null) {
      try {
        while (query.moveToNext()) {
          Long rowId =
              query.isNull(0) ? null : Long.valueOf(query.getLong(0));

          // Any null among the id, the lookup key and column 2 drops the row.
          if (rowId != null) {
            long longValue = rowId.longValue();
            String lookup = query.isNull(1) ? null : query.getString(1);

            if (lookup != null) {
              String cValue = CursorKt.getStringOrNull(query, 2);

              if (cValue != null) {
                commands.add(new WebsiteRow(longValue, lookup, cValue));
              }
            }
          }
        }
      } catch (Throwable e) {
        // Closes the cursor with the failure attached, then rethrows it.
        CloseableKt.closeFinally(query, e);
        throw e;
      }

      CloseableKt.closeFinally(query, null);
    }

    // A null cursor leaves the builder empty, so an empty list is returned.
    return CollectionsKt.build(commands);
  }
}
