/*
 * Collects the dependencies for building the main store: the library store factory, the state
 * keeper, the dispatcher provider and the two delegate sets. It then creates an AuthStoreFactory
 * around itself. It also defines the messages the reducer applies: opening a stream with blog
 * arguments, setting an auth state string, and confirming or clearing auth. Data-carrying messages
 * reject null in their constructor and compare by their single field, while the two field-less
 * messages are singletons.
 */
package live.boosty.domain.main.store;

import app.auth3.AuthStoreFactory;


import app.config2.ConfigProvider;


import mvi.Bootstrapper;
import mvi.Executor2;

import java.util.Set;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

public final class MainStoreFactory {

    /**
     * The element type matches the Executor2 interface that SezamAuthActionHandler and
     * StreamPlayerActionHandler implement.
     */
    public final Set<Executor2<MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>> actionDelegates;
    public final ConfigProvider dispatchersProvider;
    public final Set<Bootstrapper<MainStore.Event, MainStore.State, MainStoreMessage, MainStore.Effect>> intentDelegates;
    public final AuthStoreFactory lifecycleBridge;
    public final StateKeeper stateKeeper;
    public final com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory;

    public MainStoreFactory(String filePath, com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory, StateKeeper stateKeeper, ConfigProvider dispatchersProvider, Set actionDelegates, Set intentDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.dispatchersProvider = dispatchersProvider;
        this.actionDelegates = actionDelegates;
        this.intentDelegates = intentDelegates;
        // This runs last, after every field is assigned, so the AuthStoreFactory receives a fully
        // initialised factory.
        this.lifecycleBridge = new AuthStoreFactory(this);
    }

    // Results passed to the reducer
    public abstract static class MainStoreMessage {

        /**
         * The reducer matches this message and AuthCleared by equality with their INSTANCE, and
         * neither class overrides equals, so only INSTANCE is recognised. Any other instance
         * reaches the reducer's exception branch.
         */
        public static final class AuthConfirmed extends MainStoreMessage { public static final AuthConfirmed INSTANCE = new AuthConfirmed(); }

        public static final class AuthCleared extends MainStoreMessage { public static final AuthCleared INSTANCE = new AuthCleared();  }

        public static final class SetStateForAuth extends MainStoreMessage {

            /**
             * The reducer writes this value into the auth state string and keeps the existing
             * process flag.
             */
            public final String state;

            public SetStateForAuth(String state) {
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            @Override
            public String toString() {
                return "SetStateForAuth(state=" + state + ")";
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetStateForAuth)) {
                    return false;
                }
                SetStateForAuth setStateForAuth = (SetStateForAuth) obj;
                if (!Intrinsics.areEqual(this.state, setStateForAuth.state)) {
                    return false;
                }
                return true;
            }

            /**
             * Uses the string's hash code, which is consistent with equals comparing only this
             * field.
             */
            @Override
            public int hashCode() {
                return this.state.hashCode();
            }
        }

        public static final class OpenStream extends MainStoreMessage {

            public final ArgsCommon.BlogArgs blogArgs;

            public OpenStream(ArgsCommon.BlogArgs blogArgs) {
                Intrinsics.checkNotNullParameter(blogArgs, "blogArgs");
                this.blogArgs = blogArgs;
            }

            @Override
            public String toString() {
                return "OpenStream(blogArgs=" + blogArgs + ")";
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenStream)) {
                    return false;
                }
                // Two OpenStream messages with equal blog arguments are equal, and they hash the
                // same through blogArgs.hashCode.
                OpenStream openStream = (OpenStream) obj;
                if (!Intrinsics.areEqual(this.blogArgs, openStream.blogArgs)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.blogArgs.hashCode();
            }
        }
    }
}
