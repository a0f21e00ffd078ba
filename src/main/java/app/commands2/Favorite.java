/*
 * Immutable favorite entry that pairs a CommandResult with its row id, creation time and position,
 * with value equality over all four fields.
 */
package app.commands2;

import kotlin.jvm.internal.Intrinsics;

import app.search.CommandResult;

public final class Favorite {
   public final long id;
   public final CommandResult action;
   public final long created;
   public final long position;

   public Favorite(long id, CommandResult action, long created, long position) {
      // A null action is rejected here, so the action.hashCode call in hashCode cannot meet null.
      Intrinsics.checkNotNullParameter(action, "action");
      this.id = id;
      this.action = action;
      this.created = created;
      this.position = position;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Favorite)) {
         return false;
      } else {
         Favorite item = (Favorite)other;
         if (this.id != item.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, item.action)) {
            return false;
         } else if (this.created != item.created) {
            return false;
         } else {
            return this.position == item.position;
         }
      }
   }

   public int hashCode() {
      // Each long is hashed as a boxed Long, which folds its high and low 32 bits together, and
      // the results are chained with factor 31; id 1, action hash h, created 0 and position 2 give
      // ((1*31+h)*31+0)*31+2.
      return ((((Long)this.id).hashCode() * 31 + this.action.hashCode()) * 31 + ((Long)this.created).hashCode()) * 31 + ((Long)this.position).hashCode();
   }

   public String toString() {
      return "Favorite(id=" + this.id + ", action=" + this.action + ", created=" + this.created + ", position=" + this.position + ")";
   }
}
