/*
 * Declares the profile screen's store contract as an MVIKotlin Store whose intents are
 * ProfileAction, whose state is State and whose labels are ProfileEffect. State is an immutable
 * value; each update builds a new instance through copy, whose bit mask picks the fields to keep.
 * Every nested intent is a field-free singleton that also implements NamedIntent, so it carries a
 * fixed analytics name and an empty parameter map; Authorize also exposes a tracker event through
 * AnalyticsEventProvider. Effects are either field-free types or carry one value, such as the
 * offer URL in OfferUser. Command holds two more singletons with no fields.
 */
package app.profile2;

import reflect.cache.AnalyticsEventFactory;

import app.analytics.EventTracker;

import app.auth.HashUtils;



import com.dravotra.core.auth.User;

import kotlin.collections.MapsKt;
import app.analytics2.AnalyticsEvents;

import analytics.AnalyticsEventProvider;
import analytics.EventHolder;
import analytics.EventMapper;
import com.arkivanov.mvikotlin.core.store.Store;

import java.util.Map;

import live.sollevel.logger.StoreType;

import kotlin.jvm.internal.Intrinsics;

import store.logging.NamedIntent;

import store.logging.NamedIntentImpl;

/**
 * MVIKotlin's Store type parameters are intent, state and label in that order, so ProfileAction
 * values go in, State is observed and ProfileEffect values come out as labels.
 */
public interface ProfileContract extends Store<ProfileContract.ProfileAction, ProfileContract.State, ProfileContract.ProfileEffect> {

    /**
     * Immutable snapshot of the profile screen; user and userOfferUrl may be null, while storeType
     * is checked non-null here and again in copy.
     */
    public final class State {
        /**
         * Cannot be switched on through copy: any copy whose mask lacks bit 0x10 forces it to
         * false, so an update must keep that bit to preserve it.
         */
        public final boolean isDebugMenuEnabled;
        public final boolean isLoading;
        public final StoreType storeType;
        public final User user;
        public final String userOfferUrl;

        /**
         * The argument order is user, offer URL, store type, loading flag, debug flag, which
         * differs from the order the fields are declared in.
         */
        public State(User user, String userOfferUrl, StoreType storeType, boolean isLoading, boolean isDebugMenuEnabled) {
            Intrinsics.checkNotNullParameter(storeType, "storeType");
            this.user = user;
            this.userOfferUrl = userOfferUrl;
            this.storeType = storeType;
            this.isLoading = isLoading;
            this.isDebugMenuEnabled = isDebugMenuEnabled;
        }

        // Each set bit of mask keeps the current value of that field; isDebugMenuEnabled is reset otherwise.
        public static State copy(State state, User user, String userOfferUrl, StoreType storeType, boolean isLoading, int mask) {
            // Bits are 1 user, 2 userOfferUrl, 4 storeType, 8 isLoading and 16 isDebugMenuEnabled.
            // Example: mask 22 (16+4+2) keeps the offer URL, store type and debug flag, takes the
            // passed user and sets isLoading to the passed value.
            User user1 = (mask & 1) != 0 ? state.user : user;
            String userOfferUrl1 = (mask & 2) != 0 ? state.userOfferUrl : userOfferUrl;
            StoreType storeType1 = (mask & 4) != 0 ? state.storeType : storeType;
            boolean isLoading1 = (mask & 8) != 0 ? state.isLoading : isLoading;
            // There is no parameter for this flag, which is why a clear bit falls back to a
            // literal false; copy can never turn the flag on.
            boolean isDebugMenuEnabled1 = (mask & 0x10) != 0 ? state.isDebugMenuEnabled : false;
            // Dereferences state, so a null state fails here even when every mask bit is clear and
            // no field was read above.
            state.getClass();
            // Rechecks the chosen store type, catching a null passed in while bit 4 is clear.
            Intrinsics.checkNotNullParameter(storeType1, "storeType");
            return new State(user1, userOfferUrl1, storeType1, isLoading1, isDebugMenuEnabled1);
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ProfileContract.State) {
                    ProfileContract.State other2 = (ProfileContract.State) other;
                    // Compares all five fields; user, offer URL and store type go through
                    // Intrinsics.areEqual, which accepts nulls, and the two flags compare by
                    // value.
                    if (Intrinsics.areEqual(this.user, other2.user) && Intrinsics.areEqual(this.userOfferUrl, other2.userOfferUrl) && Intrinsics.areEqual(this.storeType, other2.storeType) && this.isLoading == other2.isLoading && this.isDebugMenuEnabled == other2.isDebugMenuEnabled) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            User currentUser = this.user;
            // A null user or offer URL contributes 0. The running value is multiplied by 31 before
            // the next field is added; the loading flag and 31 are then handed to
            // HashUtils.combine, and the debug flag's Boolean hash is added last.
            int hashCode = (currentUser == null ? 0 : currentUser.hashCode()) * 31;
            String currentOfferUrl = this.userOfferUrl;
            return Boolean.hashCode(this.isDebugMenuEnabled) + HashUtils.combine(this.isLoading, (this.storeType.hashCode() + ((hashCode + (currentOfferUrl != null ? currentOfferUrl.hashCode() : 0)) * 31)) * 31, 31);
        }

        @Override // java.lang.Object
        public final String toString() {
            // Lists the fields in constructor order, printing absent values as "null".
            StringBuilder sbAppend = new StringBuilder("State(user=").append(this.user).append(", userOfferUrl=").append(this.userOfferUrl).append(", storeType=").append(this.storeType).append(", isLoading=").append(this.isLoading).append(", isDebugMenuEnabled=");
            return sbAppend.append(this.isDebugMenuEnabled).append(")").toString();
        }
    }

    /**
     * Two field-free singleton commands; each compares equal by type and has a constant hash and a
     * fixed name as its text.
     */
    public abstract class Command {

        /**
         * Singleton with no fields; equality is by class, and its hash is a fixed constant.
         */
        public static final class MonitorUser extends Command {
            public static final MonitorUser INSTANCE = new MonitorUser();

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Command.MonitorUser) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return -1471583313;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "MonitorUser";
            }
        }

        /**
         * Shares its name with ProfileComponent.ProfileAction.SetStoreType, which ProfileReducer
         * reads a store type from, but this is a different type and carries no value.
         */
        public static final class SetStoreType extends Command {
            public static final SetStoreType INSTANCE = new SetStoreType();

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Command.SetStoreType) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return -1161185457;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "SetStoreType";
            }
        }
    }

    /**
     * Intents accepted by the store. Each nested type is a field-free singleton whose equals
     * checks only the class, whose hash is a fixed constant and whose NamedIntent getters read a
     * NamedIntentImpl built when the instance is created.
     */
    public abstract class ProfileAction {

        /**
         * Reports two analytics records: a NamedIntent event named "ProfileScreen.Authorize.Click"
         * and, through AnalyticsEventProvider, an EventTracker.Event mapped from
         * AnalyticsEvents.REG_AUTH_CLICK_EVENT.
         */
        public static final class Authorize extends ProfileAction implements AnalyticsEventProvider, NamedIntent {
            public static final Authorize INSTANCE = new Authorize();
            /**
             * EventMapper.map runs once per instance, when the field is initialized; getEvent
             * hands back the event held in the resulting EventHolder.
             */
            public final EventHolder screenTracker = EventMapper.map(AnalyticsEvents.REG_AUTH_CLICK_EVENT);
            /**
             * Built per instance like the other intents' events, with an empty parameter map.
             */
            public final NamedIntentImpl event = AnalyticsEventFactory.create("ProfileScreen.Authorize.Click", MapsKt.emptyMap());

            @Override // tracking.AnalyticsEventProvider
            public final EventTracker.Event getEvent() {
                return this.screenTracker.event;
            }

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileAction.Authorize) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // store.logging.NamedIntent
            public final String getName() {
                return this.event.name;
            }

            @Override // store.logging.NamedIntent
            public final Map<String, Object> getParams() {
                return this.event.params;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return -1915660615;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "Authorize";
            }
        }

        /**
         * Logged as "ProfileScreen.Logout.Confirmed", distinct from PromptLogout's
         * "ProfileScreen.Logout.Click", so the two intents appear under different names in
         * analytics.
         */
        public static final class Logout extends ProfileAction implements NamedIntent {
            public static final Logout INSTANCE = new Logout();
            public final NamedIntentImpl event = AnalyticsEventFactory.create("ProfileScreen.Logout.Confirmed", MapsKt.emptyMap());

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileAction.Logout) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // store.logging.NamedIntent
            public final String getName() {
                return this.event.name;
            }

            @Override // store.logging.NamedIntent
            public final Map<String, Object> getParams() {
                return this.event.params;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return 155826362;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "Logout";
            }
        }

        /**
         * Carries no URL itself, unlike ProfileEffect.OfferUser, whose printed form also starts
         * with "OfferUser".
         */
        public static final class OfferUser extends ProfileAction implements NamedIntent {
            public static final OfferUser INSTANCE = new OfferUser();
            public final NamedIntentImpl event = AnalyticsEventFactory.create("ProfileScreen.UserOffer.Click", MapsKt.emptyMap());

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileAction.OfferUser) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // store.logging.NamedIntent
            public final String getName() {
                return this.event.name;
            }

            @Override // store.logging.NamedIntent
            public final Map<String, Object> getParams() {
                return this.event.params;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return -1446692073;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "OfferUser";
            }
        }

        /**
         * Its analytics name contains "DebugMenuIntent", while toString prints
         * "OpenDebugMenuScreen", the same text as ProfileEffect.OpenDebugMenuScreen.
         */
        public static final class OpenDebugMenuScreen extends ProfileAction implements NamedIntent {
            public static final OpenDebugMenuScreen INSTANCE = new OpenDebugMenuScreen();
            public final NamedIntentImpl event = AnalyticsEventFactory.create("ProfileScreen.DebugMenuIntent.Open", MapsKt.emptyMap());

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileAction.OpenDebugMenuScreen) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // store.logging.NamedIntent
            public final String getName() {
                return this.event.name;
            }

            @Override // store.logging.NamedIntent
            public final Map<String, Object> getParams() {
                return this.event.params;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return -338959228;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "OpenDebugMenuScreen";
            }
        }

        /**
         * Its toString matches that of ProfileEffect.PromptLogout, so printed logs need the type
         * to tell the intent from the effect.
         */
        public static final class PromptLogout extends ProfileAction implements NamedIntent {
            public static final PromptLogout INSTANCE = new PromptLogout();
            public final NamedIntentImpl event = AnalyticsEventFactory.create("ProfileScreen.Logout.Click", MapsKt.emptyMap());

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileAction.PromptLogout) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // store.logging.NamedIntent
            public final String getName() {
                return this.event.name;
            }

            @Override // store.logging.NamedIntent
            public final Map<String, Object> getParams() {
                return this.event.params;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return -264945858;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "PromptLogout";
            }
        }
    }

    /**
     * Labels published by the store. OfferUser carries a URL; OpenDebugMenuScreen and PromptLogout
     * are singletons compared by type; ShowError has no fields and no shared instance.
     */
    public abstract class ProfileEffect {

        public static final class OfferUser extends ProfileEffect {
            /**
             * Sole field; equals compares it through Intrinsics.areEqual, which treats two nulls
             * as equal.
             */
            public final String offerUrl;

            public OfferUser(String offerUrl) {
                this.offerUrl = offerUrl;
            }

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileEffect.OfferUser) {
                        if (Intrinsics.areEqual(this.offerUrl, ((ProfileEffect.OfferUser) other).offerUrl)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return this.offerUrl.hashCode();
            }

            @Override // java.lang.Object
            public final String toString() {
                // For example, an offer URL of "u" prints as "OfferUser(offerUrl=u)".
                return new StringBuilder("OfferUser(offerUrl=").append(this.offerUrl).append(")").toString();
            }
        }

        /**
         * Field-free; every instance equals INSTANCE and shares its constant hash.
         */
        public static final class OpenDebugMenuScreen extends ProfileEffect {
            public static final OpenDebugMenuScreen INSTANCE = new OpenDebugMenuScreen();

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileEffect.OpenDebugMenuScreen) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return -290650600;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "OpenDebugMenuScreen";
            }
        }

        /**
         * Field-free like OpenDebugMenuScreen; its printed text equals that of the PromptLogout
         * intent.
         */
        public static final class PromptLogout extends ProfileEffect {
            public static final PromptLogout INSTANCE = new PromptLogout();

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileEffect.PromptLogout) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return -2132935638;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "PromptLogout";
            }
        }

        /**
         * Has no fields and no shared instance, so each use constructs a new object, yet equals
         * treats any two as equal.
         */
        public static final class ShowError extends ProfileEffect {

            @Override // java.lang.Object
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProfileContract.ProfileEffect.ShowError) {
                        // The description is always null on both sides.
                        if (Intrinsics.areEqual((Object) null, (Object) null)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                // The description is always null, so it has no hash code.
                throw null;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "ShowError(description=null)";
            }
        }
    }
}
