/*
 * Coroutine body that reads the structured-name data rows from the contacts provider and returns
 * them as a list of NameRow. invoke builds a fresh instance through create and runs invokeSuspend,
 * which queries without suspending. Only rows with an id, a lookup key and a column 2 value are
 * kept, and the cursor is closed on both normal and failing paths.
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

public final class ContactNamesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context $appContext;

  /**
   * The arity of 2 passed up matches the two-argument invoke.
   */
  public ContactNamesLoader(Context context, Continuation continuation) {
    super(2, continuation);
    this.$appContext = context;
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((ContactNamesLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ContactNamesLoader(this.$appContext, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resume value carries a failure, before any query runs.
    ResultKt.throwOnFailure(obj);
    ListBuilder commands = new ListBuilder();

    // Columns are later read by index in this order; the selection keeps only rows whose mimetype
    // equals the single argument.
    Cursor query = this.$appContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{
            "_id", "lookup", "data1", "data2", "data5", "data3"}, "mimetype = ?", new String[]{
            "vnd.android.cursor.item/name"},
        null);

    // A null cursor yields an empty list.
    if (query != null) {
      try {
        while (query.moveToNext()) {
          String lookup;
          String displayName;
          String prefix;
          String middleName;
          String suffix;
          Long rowId =
              query.isNull(0) ? null : Long.valueOf(query.getLong(0));
          boolean has_drab_structure;

          // Rows missing the id, the lookup key or column 2 are skipped without error.
          if (rowId != null) {
            long longValue = rowId.longValue();
            lookup = query.isNull(1) ? null : query.getString(1);

            if (lookup != null) {
              displayName = CursorKt.getStringOrNull(query, 2);

              if (displayName != null) {
                prefix = CursorKt.getStringOrNull(query, 3);
                middleName = CursorKt.getStringOrNull(query, 4);
                suffix = CursorKt.getStringOrNull(query, 5);

                // Columns 3 to 5 are kept as read, nulls included, unless all three are null.
                if (!((prefix == null && middleName == null && suffix == null))) {
                  has_drab_structure = false;
                } else {
                  has_drab_structure = true;
                }

                // Without any structured parts the display name takes the first slot.
                if (has_drab_structure) {
                  // E.g. a row with only column 2 set to "Sam" yields NameRow(lookup, "Sam", null,
                  // null, id).
                  prefix = displayName;
                }

                commands.add(new NameRow(lookup, prefix, middleName, suffix, longValue));
              }
            }
          }
        }
      } catch (Throwable e) {
        // Closes the cursor with the failure attached, then rethrows it unchanged.
        CloseableKt.closeFinally(query, e);
        throw e;
      }

      CloseableKt.closeFinally(query, null);
    }

    // Freezes the builder into the returned list.
    return CollectionsKt.build(commands);
  }
}
