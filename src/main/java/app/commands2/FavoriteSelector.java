/*
 * Five shared function objects, picked by index, that give keys or lookups over pairs, contacts
 * and default commands. invoke switches on index, and any index of 4 or more takes the last
 * branch.
 */
package app.commands2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import voice.commands.DefaultCommands;
import app.commands.Command;
import app.contacts.RawContact;

public final class FavoriteSelector extends Lambda implements Function1 {
   public static final FavoriteSelector BY_VALUE = new FavoriteSelector(0);
   public static final FavoriteSelector BY_NAME = new FavoriteSelector(1);
   public static final FavoriteSelector NULL_KEY = new FavoriteSelector(2);
   public static final FavoriteSelector FIND_BY_ID = new FavoriteSelector(3);
   public static final FavoriteSelector ID_OF = new FavoriteSelector(4);
   public final int index;

   public FavoriteSelector(int index) {
      super(1);
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.index) {
      case 0:
         Pair valuePair = (Pair)value;
         Intrinsics.checkNotNullParameter(valuePair, "it");
         // The pair's second value is returned as the key, so it must be Comparable or the cast
         // fails.
         return (Comparable)valuePair.getSecond();
      case 1:
         Pair contactPair = (Pair)value;
         Intrinsics.checkNotNullParameter(contactPair, "it");
         // Returns the display name of the contact behind the RawContact in the pair's first slot.
         return ((RawContact)contactPair.getFirst()).contact.displayName;
      case 2:
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         // Checks that the string is non-null, then returns null whatever it holds.
         return null;
      case 3:
         // Scans DEFAULT_COMMANDS for commands whose getCommandId equals id and returns one only
         // when it is the single match: with ids 1, 2, 2, asking for 1 returns that command, while
         // 2 or 5 return null.
         int id = ((Number)value).intValue();
         Iterator iterator = DefaultCommands.DEFAULT_COMMANDS.iterator();
         boolean found = false;
         Object match = null;

         Command command;
         while(true) {
            if (iterator.hasNext()) {
               Object next = iterator.next();
               command = (Command)next;
               if (DefaultCommands.getCommandId(command) != id) {
                  continue;
               }

               if (!found) {
                  found = true;
                  match = next;
                  continue;
               }

               // the id is not unique, so no command is picked
               command = null;
            } else if (found) {
               command = (Command)match;
            } else {
               command = null;
            }
            break;
         }

         return command;
      default:
         Command selected = (Command)value;
         // A null command maps to -1.
         return selected != null ? DefaultCommands.getCommandId(selected) : -1;
      }
   }
}
