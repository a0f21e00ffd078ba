package app.commands2;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.contacts.ContactRow;
import app.contacts.PhoneRow;
import app.contacts.RawContact;

/**
 * Reads the currently loaded contact list and fills both repository caches for one normalized
 * number.
 */
public final class LoadContactsFlow extends b9.i_2 implements g9.p_2 {
   public final PageRepository repository;
   public final String number;

   public LoadContactsFlow(PageRepository repository, String number, z8.e_2 completion) {
      super(2, completion);
      this.repository = repository;
      this.number = number;
   }

   @Override
   public final Object j(Object scope, Object completion) {
      return ((LoadContactsFlow)this.o((r9.y_2)scope, (z8.e_2)completion)).t(v8.v_2.a);
   }

   @Override
   public final z8.e_2 o(Object value, z8.e_2 completion) {
      return new LoadContactsFlow(this.repository, this.number, completion);
   }

   @Override
   public final Object t(Object result) {
      a9.a_2 suspended = a9.a_2.COROUTINE_SUSPENDED;
      tr0.S(result);
      PageRepository repository = this.repository;
      // A null state means nothing has loaded yet. In that case the method returns null and both
      // caches stay untouched.
      v8.j_2 state = (v8.j_2)repository.state.flow.getValue();
      v8.j_2 loaded;
      if (state != null) {
         Object value = state.B;
         // A failed result skips the cache fill but is still wrapped and returned below.
         if (!(value instanceof v8.i_2)) {
            Iterable contacts = (Iterable)(List)value;
            ArrayList matching = new ArrayList<>();
            Iterator iterator = contacts.iterator();
            String number = this.number;

            // keep the contacts that own the requested number
            while(iterator.hasNext()) {
               Object contact = iterator.next();
               Iterable phones = (Iterable)((RawContact)contact).phones;
               // Contacts with an empty phones collection are skipped without being iterated. The
               // comparison is against the normalized form of each phone number.
               if (!(phones instanceof Collection) || !((Collection)phones).isEmpty()) {
                  Iterator phoneIterator = phones.iterator();

                  while(phoneIterator.hasNext()) {
                     if (iq1.b(((PhoneRow)phoneIterator.next()).number.getNormalized(), number)) {
                        matching.add(contact);
                        // Stops at the first matching phone, so a contact that holds the number
                        // twice is added only once.
                        break;
                     }
                  }
               }
            }

            iterator = matching.iterator();

            // Every matching contact writes the same key, so when several contacts share the
            // number the last one in the list wins.
            while(iterator.hasNext()) {
               RawContact rawContact = (RawContact)iterator.next();
               ContactRow contactRow = rawContact.contact;
               String displayName = contactRow.displayName;
               v8.j_2 nameResult = new v8.j_2(displayName);
               // The display name goes into largeCache and the image URI into smallCache, both
               // keyed by the number.
               repository.largeCache.d(number, nameResult);
               v8.j_2 imageResult = new v8.j_2(contactRow.imageUri);
               repository.smallCache.d(number, imageResult);
            }
         }

         // Returns the original state value, not just the matches.
         loaded = new v8.j_2(value);
      } else {
         loaded = null;
      }

      return loaded;
   }
}
