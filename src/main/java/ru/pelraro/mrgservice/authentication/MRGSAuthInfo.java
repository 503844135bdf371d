/*
 * Holds one set of credentials (network, access token, token secret, expiration time and granted
 * scopes) and carries it through Android's Parcel mechanism. CREATOR sends unparcelling to the
 * Parcel constructor, which reads fields in the same order writeToParcel writes them. toBundle
 * exports a subset under fixed string keys.
 */
package ru.pelraro.mrgservice.authentication;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class MRGSAuthInfo implements Parcelable {
	public final String accessToken;
	public final String tokenSecret;
	public final long expirationDate;
	public final MRGSAuthenticationNetwork socialId;
	public final ArrayList<String> grantedScopes;

	public MRGSAuthInfo(MRGSAuthenticationNetwork socialId, String accessToken, String tokenSecret, long expirationDate) {
		this.socialId = socialId;
		this.accessToken = accessToken;
		this.tokenSecret = tokenSecret;
		this.expirationDate = expirationDate;
		this.grantedScopes = new ArrayList<>();
	}

	public String accessToken() {
		return accessToken;
	}

	public String tokenSecret() {
		return tokenSecret;
	}

	public long expirationDate() {
		return expirationDate;
	}

	public MRGSAuthenticationNetwork socialId() {
		return socialId;
	}

	public List<String> getGrantedScopes() {
		return grantedScopes;
	}

	/**
	 * Copies the elements into the existing list instead of keeping the caller's list, so later
	 * changes to the argument do not show here; a null argument makes addAll throw after the list
	 * is already cleared.
	 */
	public void setGrantedScopes(List<String> grantedScopes) {
		this.grantedScopes.clear();
		this.grantedScopes.addAll(grantedScopes);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This field order is the parcel layout: the Parcel constructor must read string, string,
		// long, int, string list in the same sequence, or every later field is misread.
		dest.writeString(accessToken);
		dest.writeString(tokenSecret);
		dest.writeLong(expirationDate);
		// The network travels as its integer code, so socialId must be non-null; fromInt maps the
		// code back and turns an unknown code into UNKNOWN.
		dest.writeInt(socialId.getValue());
		dest.writeStringList(grantedScopes);
	}

	public static final Creator<MRGSAuthInfo> CREATOR = new Creator<MRGSAuthInfo>() {
		public MRGSAuthInfo createFromParcel(Parcel in) {
			return new MRGSAuthInfo(in);
		}

		public MRGSAuthInfo[] newArray(int size) {
			return new MRGSAuthInfo[size];
		}
	};

	public MRGSAuthInfo(Parcel in) {
		accessToken = in.readString();
		tokenSecret = in.readString();
		expirationDate = in.readLong();
		socialId = MRGSAuthenticationNetwork.fromInt(in.readInt());
		grantedScopes = in.createStringArrayList();
	}

	/**
	 * Only token, secret and expiration are exported; the network and granted scopes are left out.
	 */
	public Bundle toBundle() {
		Bundle b = new Bundle();
		b.putString("accessToken", accessToken());
		b.putString("tokenSecret", tokenSecret());
		b.putLong("expirationDate", expirationDate());
		return b;
	}

	@Override
	public String toString() {
		return "MRGSAuthInfo{" +
				"mAccessToken='" + accessToken + '\'' +
				", mTokenSecret='" + tokenSecret + '\'' +
				", mExpirationDate=" + expirationDate +
				", mSocialId=" + socialId +
				", mGrantedScopes=" + grantedScopes +
				'}';
	}
}
