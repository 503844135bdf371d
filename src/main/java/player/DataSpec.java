/*
 * Immutable value describing a request: target Uri, HTTP method, headers, position, length and
 * flags. It has value-based equality, hashing and a readable text form.
 */
package player;

import android.net.Uri;

import helpers.DataClassHelpers;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class DataSpec {
  public final long length;
  public final long position;
  public final int flags;
  public final Uri uri;
  public final String httpMethod;
  public final Map<String, String> httpRequestHeaders;

  public DataSpec(
    Uri uri,
    String httpMethod,
    Map<String, String> httpRequestHeaders,
    long position,
    long length,
    int flags
  ) {
    super();
    this.uri = uri;
    this.httpMethod = httpMethod;
    this.httpRequestHeaders = httpRequestHeaders;
    this.position = position;
    this.length = length;
    this.flags = flags;
  }

  /**
   * Equal only to another DataSpec whose six fields all match. Intrinsics.areEqual treats two
   * nulls as equal for uri, method and headers.
   */
  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DataSpec)) {
      return false;
    } else {
      Uri thisUri = this.uri;
      DataSpec that = (DataSpec) other;
      if (!Intrinsics.areEqual(thisUri, that.uri)) {
        return false;
      } else if (!Intrinsics.areEqual(this.httpMethod, that.httpMethod)) {
        return false;
      } else if (!Intrinsics.areEqual(this.httpRequestHeaders, that.httpRequestHeaders)) {
        return false;
      } else if (this.position != that.position) {
        return false;
      } else if (this.length != that.length) {
        return false;
      } else {
        return this.flags == that.flags;
      }
    }
  }

  @Override public int hashCode() {
    // hashCode is called directly on uri and httpRequestHeaders, so both must be non-null here.
    // httpMethod goes through HashUtils.mixString, and position and length through
    // DataClassHelpers.mixLong, each given the running result and 31.
    int result = this.uri.hashCode() * 31;
    int methodHash = HashUtils.mixString(this.httpMethod, result, 31);
    result = (this.httpRequestHeaders.hashCode() + methodHash) * 31;
    result = DataClassHelpers.mixLong(this.position, result, 31);
    result = DataClassHelpers.mixLong(this.length, result, 31);
    // flags is added last without multiplying, so the hash covers the fields in the same order as
    // equals.
    return Integer.hashCode(this.flags) + result;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("OneVideoDataSpec(uri=");
    sb.append(uri)
      .append(", httpMethod=")
      .append(httpMethod)
      .append(", httpRequestHeaders=")
      .append(httpRequestHeaders)
      .append(", position=")
      .append(position)
      .append(", length=")
      .append(length)
      .append(", flags=");

    // The helper appends flags and the closing parenthesis.
    return DataClassHelpers.finishToString(sb, flags, ")");
  }

}
