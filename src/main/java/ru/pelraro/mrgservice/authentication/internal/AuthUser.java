/*
 * Immutable profile of a signed-in user on one authentication network, built through a Builder and
 * passed between Android components as a Parcelable. The Builder holds mutable optional fields.
 * build() checks userId and authType through ArgumentChecks, turns each null optional field into
 * an empty string, then copies everything into the private constructor. Equality rests on userId
 * alone. The Parcel constructor and writeToParcel share one field order, which differs from the
 * declaration order.
 */
package ru.pelraro.mrgservice.authentication.internal;

import android.os.Parcel;
import android.os.Parcelable;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;
import live.boosty.presentation.dashboard.recommended.ArgumentChecks;

import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSUser;

public final class AuthUser implements MRGSUser {

    public static Builder builder(String userId, MRGSAuthenticationNetwork authType) {
        return new Builder(userId, authType);
    }

    /**
     * Mutable holder for the constructor arguments; the optional public fields can be assigned
     * directly, and only fullName and avatarUrl also have setters.
     */
    public static final class Builder {

        public final String userId;
        public final MRGSAuthenticationNetwork authType;
        /**
         * Left null unless assigned; build() turns each remaining null into an empty string, so a
         * user built here returns non-null values from these getters.
         */
        public String nickName, firstName, lastName, middleName, fullName, birthDate, gender, avatarUrl, location;

        public Builder(String userId, MRGSAuthenticationNetwork authType) {
            this.userId = userId;
            this.authType = authType;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        /**
         * The required values are checked before any defaults are written. The null-to-empty
         * replacement writes back into this Builder, so after build() its optional fields are no
         * longer null.
         */
        public AuthUser build() {
            ArgumentChecks.checkNotNullOrEmpty(userId, "userId cannot be null or empty");
            ArgumentChecks.checkNotNull(authType, "MRGSAuthenticationNetwork cannot be null");

            if (nickName == null) {
                nickName = "";
            }
            if (firstName == null) {
                firstName = "";
            }
            if (lastName == null) {
                lastName = "";
            }
            if (middleName == null) {
                middleName = "";
            }
            if (fullName == null) {
                fullName = "";
            }
            if (birthDate == null) {
                birthDate = "";
            }
            if (gender == null) {
                gender = "";
            }
            if (avatarUrl == null) {
                avatarUrl = "";
            }
            if (location == null) {
                location = "";
            }

            return new AuthUser(this);
        }
    }

    private final String userId;
    private final String nickName;
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final String fullName;
    private final String birthDate;
    private final String gender;
    private final String avatarUrl;
    private final String location;
    private final MRGSAuthenticationNetwork authType;

    /**
     * Copies the Builder's fields one to one; its only caller is build(), after the nulls have
     * been replaced.
     */
    private AuthUser(Builder builder) {
        userId = builder.userId;
        nickName = builder.nickName;
        firstName = builder.firstName;
        lastName = builder.lastName;
        middleName = builder.middleName;
        fullName = builder.fullName;
        birthDate = builder.birthDate;
        gender = builder.gender;
        avatarUrl = builder.avatarUrl;
        location = builder.location;
        authType = builder.authType;
    }

    /**
     * Rebuilds a user from a Parcel written by writeToParcel. The reads must follow the exact
     * write order (userId, nickName, fullName, firstName, lastName, middleName, birthDate,
     * location, gender, avatarUrl, then the network as an int), or values land in the wrong
     * fields. The network comes back through MRGSAuthenticationNetwork.fromInt from the int that
     * getValue() wrote.
     */
    public AuthUser(Parcel parcel) {
        userId = parcel.readString();
        nickName = parcel.readString();
        fullName = parcel.readString();
        firstName = parcel.readString();
        lastName = parcel.readString();
        middleName = parcel.readString();
        birthDate = parcel.readString();
        location = parcel.readString();
        gender = parcel.readString();
        avatarUrl = parcel.readString();
        authType = MRGSAuthenticationNetwork.fromInt(parcel.readInt());
    }

    /**
     * Alias of getDisplayName; the class exposes each value through both a get-prefixed and a
     * plain accessor that return the same field.
     */
    @Override
    public String displayName() {
        return getDisplayName();
    }

    /**
     * Picks the first usable name in this order: fullName, then firstName (with lastName after a
     * space when lastName passes the check), then nickName, else the literal "No Name". For
     * example, fullName "", firstName "Ann" and lastName "Lee" give "Ann Lee". With lastName ""
     * the result is "Ann". With all four names empty it is "No Name". Each field is tested with
     * RecentReleasesKt.isNotEmpty.
     */
    @Override
    public String getDisplayName() {
        if (RecentReleasesKt.isNotEmpty(fullName)) {
            return fullName;
        } else if (RecentReleasesKt.isNotEmpty(firstName)) {
            return RecentReleasesKt.isNotEmpty(lastName) ? (firstName + " " + lastName) : firstName;
        } else if (RecentReleasesKt.isNotEmpty(nickName)) {
            return nickName;
        } else {
            return "No Name";
        }
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getMiddleName() {
        return middleName;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public String getBirthDate() {
        return birthDate;
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public MRGSAuthenticationNetwork getSocialId() {
        return authType;
    }

    @Override
    public String userId() {
        return userId;
    }

    @Override
    public String nick() {
        return nickName;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String middleName() {
        return middleName;
    }

    @Override
    public String fullName() {
        return fullName;
    }

    @Override
    public String birthDate() {
        return birthDate;
    }

    @Override
    public String gender() {
        return gender;
    }

    @Override
    public String location() {
        return location;
    }

    @Override
    public MRGSAuthenticationNetwork socialId() {
        return authType;
    }

    @Override
    public String toString() {
        return "MRGSUser{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", birthDate='" + birthDate + '\'' +
                ", gender='" + gender + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", location='" + location + '\'' +
                ", authType=" + authType +
                '}';
    }

    /**
     * Users with matching userIds are equal whatever their names or network; hashCode uses the
     * same field, so the two stay consistent in hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthUser authUser = (AuthUser) o;
        return userId.equals(authUser.userId);
    }

    @Override
    public int hashCode() {
        return userId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the Parcel layout that the Parcel constructor reads back; adding or
     * moving a field means changing both in the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(fullName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeString(birthDate);
        dest.writeString(location);
        dest.writeString(gender);
        dest.writeString(avatarUrl);
        dest.writeInt(authType.getValue());
    }

    /**
     * Parcelable factory typed to the MRGSUser interface; each instance it creates is an AuthUser
     * read through the Parcel constructor.
     */
    public static final Parcelable.Creator<MRGSUser> CREATOR = new Parcelable.Creator<MRGSUser>() {
        @Override
        public MRGSUser createFromParcel(Parcel in) {
            return new AuthUser(in);
        }

        @Override
        public MRGSUser[] newArray(int size) {
            return new MRGSUser[size];
        }
    };

}
