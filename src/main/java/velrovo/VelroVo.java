/*
 * Value holder for an owner and four user lists: moderators, users, temporarily banned and
 * permanently banned. equals, hashCode and toString all cover the same five fields in the same
 * order, so two instances are equal only when the owner and every list are equal.
 */
package velrovo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.domain.user.BaseUser;

public final class VelroVo {
   public final BaseUser owner;
   public final List<BaseUser> moderators;
   public final List<BaseUser> users;
   public final List<BaseUser> temporaryBannedUsers;
   public final List<BaseUser> permanentBannedUsers;

   /**
    * The lists are stored by reference, so later changes to them show up in equals, hashCode and
    * toString.
    */
   public VelroVo(BaseUser owner, ArrayList<BaseUser> moderators, ArrayList<BaseUser> users, List<BaseUser> temporaryBannedUsers, List<BaseUser> permanentBannedUsers) {
      this.owner = owner;
      this.moderators = moderators;
      this.users = users;
      this.temporaryBannedUsers = temporaryBannedUsers;
      this.permanentBannedUsers = permanentBannedUsers;
   }

   @Override
   public final String toString() {
      return "VelroVo(owner=" + this.owner + ", moderators=" + this.moderators + ", users=" + this.users + ", temporaryBannedUsers=" + this.temporaryBannedUsers + ", permanentBannedUsers=" + this.permanentBannedUsers + ")";
   }

   @Override
   public final int hashCode() {
      // Each field's hashCode is called directly, so all five fields must be non-null here.
      // Example: an owner hash of 1 and four lists hashing to 0 gives 1, 31, 961, 29791, 923521;
      // larger values wrap on int overflow.
      int result = this.owner.hashCode();
      result = result * 31 + this.moderators.hashCode();
      result = result * 31 + this.users.hashCode();
      result = result * 31 + this.temporaryBannedUsers.hashCode();
      result = result * 31 + this.permanentBannedUsers.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VelroVo)) {
         return false;
      } else {
         VelroVo viewers = (VelroVo)other;
         // areEqual tolerates nulls. Lists compare element by element in order, so the same users
         // in a different order are unequal.
         if (!Intrinsics.areEqual(this.owner, viewers.owner)) {
            return false;
         } else if (!Intrinsics.areEqual(this.moderators, viewers.moderators)) {
            return false;
         } else if (!Intrinsics.areEqual(this.users, viewers.users)) {
            return false;
         } else if (!Intrinsics.areEqual(this.temporaryBannedUsers, viewers.temporaryBannedUsers)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.permanentBannedUsers, viewers.permanentBannedUsers);
         }
      }
   }
}
