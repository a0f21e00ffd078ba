/*
 * Finds the contacts that own one phone number and caches their display name and image URI under
 * that number. It reads the repository's current state value once and does not wait for changes.
 * invoke builds a new block with the same repository and number and runs it without suspending.
 * The state value is returned as it was read, so callers get the whole contact list and not only
 * the matches.
 */
package app.commands2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.contacts.ContactRow;
import app.contacts.PhoneRow;
import app.contacts.RawContact;

public final class LoadContactsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PageRepository repository;
   public final String number;

   public LoadContactsFlow(PageRepository repository, String number, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.number = number;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadContactsFlow)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadContactsFlow(this.repository, this.number, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PageRepository repository = this.repository;
      Object state = repository.state.flow.getValue();
      Object loaded;
      // A null state returns null and a Result.Failure is returned unchanged, so only a loaded
      // list reaches the caches.
      if (state != null) {
         Object value = state;
         if (!(value instanceof Result.Failure)) {
            Iterable contacts = (Iterable)(List)value;
            ArrayList matching = new ArrayList<>();
            Iterator iterator = contacts.iterator();
            String number = this.number;

            // keep the contacts that own the requested number
            while(iterator.hasNext()) {
               Object contact = iterator.next();
               Iterable phones = (Iterable)((RawContact)contact).phones;
               // A contact with an empty phone collection is skipped without creating an iterator.
               if (!(phones instanceof Collection) || !((Collection)phones).isEmpty()) {
                  Iterator phoneIterator = phones.iterator();

                  while(phoneIterator.hasNext()) {
                     // Each phone's normalized form is compared with number, so number must
                     // already be normalized to match.
                     if (Intrinsics.areEqual(((PhoneRow)phoneIterator.next()).number.getNormalized(), number)) {
                        matching.add(contact);
                        // Leaving at the first matching phone adds each contact at most once, even
                        // if it lists the number twice.
                        break;
                     }
                  }
               }
            }

            iterator = matching.iterator();

            while(iterator.hasNext()) {
               RawContact rawContact = (RawContact)iterator.next();
               ContactRow contactRow = rawContact.contact;
               String displayName = contactRow.displayName;
               // Later matches overwrite earlier ones and null values are never stored: if contact
               // A has a name but no image and B has both, the number ends up with B's name and
               // B's image.
               if (displayName != null) repository.largeCache.put(number, displayName);
               if (contactRow.imageUri != null) repository.smallCache.put(number, contactRow.imageUri);
            }
         }

         loaded = value;
      } else {
         loaded = null;
      }

      return loaded;
   }
}
