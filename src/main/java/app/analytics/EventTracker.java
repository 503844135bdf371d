/*
 * Sends analytics events to MyTracker and mirrors each one to ErrorLogger under a tag. trackEvent
 * flattens an Event into a map with fixed keys, drops null fields and turns the rest into text.
 * trackRawEvent turns a caller-supplied map into text without dropping anything. Both methods send
 * first, then set the logger tag and log a one-line summary of the same string map. Event is an
 * immutable value holder whose equals, hashCode and toString cover all ten fields.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.my.tracker.MyTracker;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;


public final class EventTracker {
	/**
	 * Plain alias that forwards to trackEvent with the same arguments.
	 */
	public static void track(final Event event, final String tagCategory) {
		trackEvent(event, tagCategory);
	}

	public static void trackEvent(final Event event, final String tagCategory) {
		// Only tagCategory is checked here; a null event fails with a NullPointerException on the
		// first field read below.
		Intrinsics.checkNotNullParameter(tagCategory, "tagCategory");
		// Keys keep this listed order, which carries through to the sent and logged map.
		// uiPosition is turned into its decimal text up front, and any of the nine values may
		// still be null.
		Map<String, ? extends Object> params1 = MapsKt.mapOf(new Pair[] {new Pair("ui_type", event.uiType), new Pair("page_type", event.pageType), new Pair("ui_title", event.uiTitle), new Pair("ui_details", event.uiDetails), new Pair("ui_position", event.uiPosition != null ? event.uiPosition.toString() : null), new Pair("object_type", event.objectType), new Pair("object_id", event.objectId), new Pair("owner_id", event.ownerId), new Pair("owner_type", event.ownerType)});
		Map params2 = new LinkedHashMap();
		// First pass drops entries whose value is null, so the tracker never receives a key
		// without a value; for new Event("click", "button") only ui_type survives.
		Iterator it = params1.entrySet().iterator();
		while (it.hasNext()) {
			final Map.Entry obj = (Map.Entry) it.next();
			if (obj.getValue() != null) {
				params2.put(obj.getKey(), obj.getValue());
			}
		}
		// Second pass converts each remaining value with String.valueOf, so uiDetails is sent as
		// its toString result; the map is pre-sized by mapCapacity for the surviving entry count.
		Map params = new LinkedHashMap(MapsKt.mapCapacity(params2.size()));
		Iterator it2 = params2.entrySet().iterator();
		while (it2.hasNext()) {
			final Map.Entry obj2 = (Map.Entry) it2.next();
			params.put(obj2.getKey(), String.valueOf((Object) obj2.getValue()));
		}
		// The event is handed to the tracker before the tag is set and the log line is written.
		MyTracker.trackEvent(event.name, params);
		// The tag is set on every call, so each log line is filed under the caller's category; for
		// the example above the message reads Tracking event 'click' with parameters
		// {ui_type=button}.
		ErrorLogger.setTag(tagCategory);
		final StringBuilder message = new StringBuilder();
		message.append("Tracking event '");
		message.append(event.name);
		message.append("' with parameters ");
		message.append(params);
		ErrorLogger.log(message.toString());
	}

	public static void trackRawEvent(final String eventName, final Map params) {
		// params must be non-null because size() is called on it first. Unlike trackEvent, null
		// values are kept and sent as the text "null", so {a=null} goes out with the string "null"
		// for a.
		Map stringParams = new LinkedHashMap(MapsKt.mapCapacity(params.size()));
		Iterator it = params.entrySet().iterator();
		while (it.hasNext()) {
			final Map.Entry obj = (Map.Entry) it.next();
			stringParams.put(obj.getKey(), String.valueOf((Object) obj.getValue()));
		}
		MyTracker.trackEvent(eventName, stringParams);
		// Raw events are always logged under the fixed tag app-myTracker rather than a
		// caller-given category.
		ErrorLogger.setTag("app-myTracker");
		final StringBuilder message = new StringBuilder();
		message.append("Tracking event '");
		message.append(eventName);
		message.append("' with parameters ");
		message.append(stringParams);
		ErrorLogger.log(message.toString());
	}

	/**
	 * Value holder for one analytics event; name is required and every other field may be null.
	 */
	public static final class Event {
		public final String name;
		public final String uiType;
		public final String pageType;
		public final String uiTitle;
		public final Object uiDetails;
		public final Integer uiPosition;
		public final String objectType;
		public final String objectId;
		public final String ownerId;
		public final String ownerType;

		/**
		 * Each set bit of i replaces one argument with a default: bit 1 makes name the empty
		 * string, and bits 4 through 128 set pageType through objectId to null. uiType is always
		 * taken as given, and ownerId and ownerType are always null. For i = 6, name stays and
		 * pageType becomes null.
		 */
		public Event(final String name, final String uiType, final String pageType, final String uiTitle, final Object uiDetails, final Integer uiPosition, final String objectType, final String objectId, final int i) {
			this((i & 1) != 0 ? "" : name, uiType, (i & 4) != 0 ? null : pageType, (i & 8) != 0 ? null : uiTitle, (i & 16) != 0 ? null : uiDetails, (i & 32) != 0 ? null : uiPosition, (i & 64) != 0 ? null : objectType, (i & 128) != 0 ? null : objectId, null, null);
		}

		/**
		 * Builds a new Event where a set bit in i keeps the source field and a clear bit takes the
		 * argument: bit 1 for name, 4 for pageType, 8 for uiTitle and 16 for uiDetails. uiType,
		 * uiPosition, objectType, objectId, ownerId and ownerType have no parameter, so each is
		 * copied only when its bit (2, or 32 to 512) is set and is null otherwise. With i = 1022,
		 * every field except name is kept from event.
		 */
		public static Event copy(final Event event, String name, final String pageType, final String uiTitle, final String uiDetails, int i) {
			name = (i & 1) != 0 ? event.name : name;
			final String newUiType = (i & 2) != 0 ? event.uiType : null;
			final String newPageType = (i & 4) != 0 ? event.pageType : pageType;
			final String newUiTitle = (i & 8) != 0 ? event.uiTitle : uiTitle;
			final Object newUiDetails = (i & 16) != 0 ? event.uiDetails : uiDetails;
			final Integer newUiPosition = (i & 32) != 0 ? event.uiPosition : null;
			final String newObjectType = (i & 64) != 0 ? event.objectType : null;
			final String newObjectId = (i & 128) != 0 ? event.objectId : null;
			final String newOwnerId = (i & 256) != 0 ? event.ownerId : null;
			final String newOwnerType = (i & 512) != 0 ? event.ownerType : null;
			// Checked after the bit choice, so a null name argument is allowed when bit 1 copies
			// the source name.
			Intrinsics.checkNotNullParameter(name, "name");
			return new Event(name, newUiType, newPageType, newUiTitle, newUiDetails, newUiPosition, newObjectType, newObjectId, newOwnerId, newOwnerType);
		}

		@Override
		public final boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Event)) {
				return false;
			}
			final Event event = (Event) obj;
			// areEqual is null-safe, so two null fields count as equal; uiDetails is compared with
			// its own equals.
			return Intrinsics.areEqual(this.name, event.name) && Intrinsics.areEqual(this.uiType, event.uiType) && Intrinsics.areEqual(this.pageType, event.pageType) && Intrinsics.areEqual(this.uiTitle, event.uiTitle) && Intrinsics.areEqual(this.uiDetails, event.uiDetails) && Intrinsics.areEqual(this.uiPosition, event.uiPosition) && Intrinsics.areEqual(this.objectType, event.objectType) && Intrinsics.areEqual(this.objectId, event.objectId) && Intrinsics.areEqual(this.ownerId, event.ownerId) && Intrinsics.areEqual(this.ownerType, event.ownerType);
		}

		@Override
		public final int hashCode() {
			// name is never null because the constructor checks it. Each nullable field adds 0
			// when it is null, and int overflow simply wraps.
			final int afterName = this.name.hashCode() * 31;
			final String uiType = this.uiType;
			final int afterUiType = (afterName + (uiType == null ? 0 : uiType.hashCode())) * 31;
			final String pageType = this.pageType;
			final int afterPageType = (afterUiType + (pageType == null ? 0 : pageType.hashCode())) * 31;
			final String uiTitle = this.uiTitle;
			final int afterUiTitle = (afterPageType + (uiTitle == null ? 0 : uiTitle.hashCode())) * 31;
			final Object uiDetails = this.uiDetails;
			final int afterUiDetails = (afterUiTitle + (uiDetails == null ? 0 : uiDetails.hashCode())) * 31;
			final Integer uiPosition = this.uiPosition;
			final int afterUiPosition = (afterUiDetails + (uiPosition == null ? 0 : uiPosition.hashCode())) * 31;
			final String objectType = this.objectType;
			final int afterObjectType = (afterUiPosition + (objectType == null ? 0 : objectType.hashCode())) * 31;
			final String objectId = this.objectId;
			final int afterObjectId = (afterObjectType + (objectId == null ? 0 : objectId.hashCode())) * 31;
			final String ownerId = this.ownerId;
			final int afterOwnerId = (afterObjectId + (ownerId == null ? 0 : ownerId.hashCode())) * 31;
			final String ownerType = this.ownerType;
			return afterOwnerId + (ownerType != null ? ownerType.hashCode() : 0);
		}

		@Override
		public final String toString() {
			// Produces text such as Event(name=click, uiType=button, pageType=null, ...), with
			// null fields printed as null.
			final StringBuilder sb = new StringBuilder("Event(name=");
			sb.append(this.name);
			sb.append(", uiType=");
			sb.append(this.uiType);
			sb.append(", pageType=");
			sb.append(this.pageType);
			sb.append(", uiTitle=");
			sb.append(this.uiTitle);
			sb.append(", uiDetails=");
			sb.append(this.uiDetails);
			sb.append(", uiPosition=");
			sb.append(this.uiPosition);
			sb.append(", objectType=");
			sb.append(this.objectType);
			sb.append(", objectId=");
			sb.append(this.objectId);
			sb.append(", ownerId=");
			sb.append(this.ownerId);
			sb.append(", ownerType=");
			sb.append(this.ownerType);
			sb.append(")");
			return sb.toString();
		}

		/**
		 * Shorthand constructors that leave every field after the given ones null.
		 */
		public Event(final String name, final String uiType) {
			this(name, uiType, null);
		}

		public Event(final String name, final String uiType, final String pageType) {
			this(name, uiType, pageType, null, null, null, null, null, null, null);
		}

		public Event(final String name, final String uiType, final String pageType, final String uiTitle, final Object uiDetails, final Integer uiPosition, final String objectType, final String objectId, final String ownerId, final String ownerType) {
			// name is the only field checked for null; hashCode relies on it being present.
			Intrinsics.checkNotNullParameter(name, "name");
			this.name = name;
			this.uiType = uiType;
			this.pageType = pageType;
			this.uiTitle = uiTitle;
			this.uiDetails = uiDetails;
			this.uiPosition = uiPosition;
			this.objectType = objectType;
			this.objectId = objectId;
			this.ownerId = ownerId;
			this.ownerType = ownerType;
		}
	}
}
