/*
 * Holds an optional state string and an authProcess flag as a Parcelable, so it can travel inside
 * Bundles or Intents. The parcel carries the flag first as an int, then the string, and
 * AuthStateCreator reads them back in that order.
 */
package com.dravotra.core.auth.state

import android.os.Parcel
import android.os.Parcelable

data class AuthState(
    val state: String?,
    val authProcess: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthState> = AuthStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Hashes and prints authProcess first, although the constructor takes state first
    override fun hashCode(): Int {
        return authProcess.hashCode() * 31 + (state?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AuthState(authProcess=$authProcess, state=$state)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (authProcess) 1 else 0)
        out.writeString(state)
    }

    class AuthStateCreator : Parcelable.Creator<AuthState> {
        override fun createFromParcel(parcel: Parcel): AuthState {
            // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes;
            // this read must come before the string.
            val isOnline = parcel.readInt() != 0
            val token = parcel.readString()

            // The arguments are positional: token goes into state and isOnline into authProcess,
            // the reverse of the read order.
            return AuthState(token, isOnline)
        }

        override fun newArray(size: Int): Array<AuthState?> {
            return arrayOfNulls(size)
        }
    }

}
