/*
 * Coroutine body that lists every phone data row from the contacts provider as a PhoneRow, longest
 * stored number first. invokeSuspend runs the query without suspending and passes each number
 * through a letter check and a digit check before wrapping it in PhoneNumber. A ContactLabel is
 * attached when a type is present, and the cursor is closed on both normal and failing paths.
 */
package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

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

public final class PhoneLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context $appContext;

  public PhoneLoader(Context context, Continuation continuation) {
    super(2, continuation);
    this.$appContext = context;
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((PhoneLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new PhoneLoader(this.$appContext, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    ListBuilder commands = new ListBuilder();

    // No selection is given, so all phone rows are read; ordering by length(data1) descending puts
    // the longest numbers first.
    Cursor query =
        this.$appContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"_id",
            "lookup", "data1", "data2", "data3", "account_type_and_data_set"}, null, null,
            "length(data1) DESC");

    // A null cursor results in an empty list.
    if (query != null) {
      try {
        while (query.moveToNext()) {
          Long rowId =
              query.isNull(0) ? null : Long.valueOf(query.getLong(0));

          // Rows without an id, a lookup key or a number are skipped.
          if (rowId != null) {
            long longValue = rowId.longValue();
            String lookup =
                query.isNull(1) ? null : query.getString(1);

            if (lookup != null) {
              String number = CursorKt.getStringOrNull(query, 2);

              if (number != null) {
                PhoneNumber phoneNumber = null;
                boolean hasLetter = false;

                // Numbers holding letters other than 'N' are skipped.
                for (int i = 0; i < number.length(); i++) {
                  char at = number.charAt(i);
                  if (Character.isLetter(at) && at != 'N') {
                    hasLetter = true;
                    break;
                  }
                }

                // A number is kept only if it has no disallowed letter and at least one ISO digit.
                // E.g. "12-34" is kept, "N/A" is dropped because of the A, and "---" is dropped
                // for having no digit.
                if (!hasLetter)
                  for (int i = 0; i < number.length(); i++) {
                    if (PhoneNumberUtils.isISODigit(number.charAt(i))) {
                      phoneNumber = new PhoneNumber(number);
                      break;
                    }
                  }

                // continue skips the row without adding anything.
                if (phoneNumber == null) {
                  continue;
                }

                Integer type = query.isNull(3) ? null : Integer.valueOf(query.getInt(3));
                String label = CursorKt.getStringOrNull(query, 4);
                String accountType = query.isNull(5) ? null : query.getString(5);

                // Without a type there is no label, even when column 4 holds text; with a type
                // present, column 4 may still be null.
                ContactLabel contactLabel = null;
                if (type != null) {
                  contactLabel = new ContactLabel(type.intValue(), label);
                }

                // The account column may be null and is passed through as is.
                commands.add(new PhoneRow(longValue, lookup, phoneNumber, contactLabel, accountType));
              }
            }
          }
        }
      } catch (Throwable e) {
        // Closes the cursor with the failure attached and rethrows it.
        CloseableKt.closeFinally(query, e);
        throw e;
      }

      CloseableKt.closeFinally(query, null);
    }

    return CollectionsKt.build(commands);
  }
}
