/*
 * Immutable holder of a command, its int id and a favorite flag, with value equality over all
 * three fields.
 */
package app.commands2;

import kotlin.jvm.internal.Intrinsics;

import app.commands.Command;

public final class DefCommand {
   public final int id;
   public final Command command;
   public final boolean isFavorite;

   public DefCommand(int id, Command command, boolean isFavorite) {
      Intrinsics.checkNotNullParameter(command, "command");
      this.id = id;
      this.command = command;
      this.isFavorite = isFavorite;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefCommand)) {
         return false;
      } else {
         DefCommand item = (DefCommand)other;
         return this.id != item.id ? false : (!Intrinsics.areEqual(this.command, item.command) ? false : this.isFavorite == item.isFavorite);
      }
   }

   public int hashCode() {
      int id = this.id;
      int commandHash = this.command.hashCode();
      int favoriteHash;
      if (this.isFavorite) {
         favoriteHash = 1231;
      } else {
         favoriteHash = 1237;
      }

      // Each field is folded in with the factor 31, and the flag adds 1231 for true and 1237 for
      // false; id 2, a command hash of 5 and true give (2*31+5)*31+1231 = 3308.
      return (id * 31 + commandHash) * 31 + favoriteHash;
   }

   public String toString() {
      return "DefCommand(id=" + this.id + ", command=" + this.command + ", isFavorite=" + this.isFavorite + ")";
   }
}
