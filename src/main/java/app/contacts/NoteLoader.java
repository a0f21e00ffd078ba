/*
 * Coroutine body that reads the note data rows of every contact from the contacts provider and
 * returns a list of NoteRow. Each NoteRow holds the row id, the lookup key and the column 2 text.
 * create makes a fresh instance for each invoke, and invokeSuspend runs the query without
 * suspending, closing the cursor whether or not reading fails.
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

public final class NoteLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context $appContext;

  public NoteLoader(Context context, Continuation continuation) {
    super(2, continuation);
    this.$appContext = context;
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    // Each call runs a fresh copy made by create, so no state carries over between calls.
    return ((NoteLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new NoteLoader(this.$appContext, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    ListBuilder commands = new ListBuilder();

    // Only rows whose mimetype equals the single selection argument are returned, in the
    // provider's default order since no sort is given.
    Cursor query = this.$appContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{
        "_id", "lookup", "data1"}, "mimetype = ?", new String[]{
        "vnd.android.cursor.item/note"}, null);

    // A null cursor skips reading and returns an empty list.
    if (query != null) {
      try {
        while (query.moveToNext()) {
          Long rowId =
              query.isNull(0) ? null : Long.valueOf(query.getLong(0));

          // A row is added only when the id, the lookup key and column 2 are all non-null; other
          // rows are dropped silently.
          if (rowId != null) {
            long longValue = rowId.longValue();
            String lookup = query.isNull(1) ? null : query.getString(1);

            if (lookup != null) {
              String noteInfo = CursorKt.getStringOrNull(query, 2);

              if (noteInfo != null) {
                commands.add(new NoteRow(longValue, lookup, noteInfo));
              }
            }
          }
        }
      } catch (Throwable e) {
        // Attaches the failure while closing the cursor, then rethrows it.
        CloseableKt.closeFinally(query, e);
        throw e;
      }

      CloseableKt.closeFinally(query, null);
    }

    return CollectionsKt.build(commands);
  }
}
