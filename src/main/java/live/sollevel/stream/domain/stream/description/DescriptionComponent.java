/*
 * Holds the inputs of the description store: store factory, state keeper, the description
 * MessageBatcher, a per-instance state key and a DescriptionStoreCreator built from the
 * dispatchers provider and two delegate sets. DescriptionResult lists the reducer's inputs.
 * UpdateDescription carries a new block list, UpdateOwnerName carries a new owner name, and
 * DescriptionLoading carries no data. The two results that carry data compare by value, so equal
 * payloads give equal results and equal hash codes.
 */
package live.sollevel.stream.domain.stream.description;


import java.util.Set;

import app.batch.MessageBatcher;

import app.config2.ConfigProvider;

import app.auth.ReportFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.domain.description.DescriptionCustomBlock;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import statekeeper.StateKeeper;

public final class DescriptionComponent {
    public final StoreFactory storeFactory;
    public final MessageBatcher descriptionChannel;
    public final StateKeeper stateKeeper;
    public final String stateKey;
    public final DescriptionStoreCreator store;

    public DescriptionComponent(StoreFactory storeFactory, StateKeeper stateKeeper, MessageBatcher descriptionChannel, ConfigProvider dispatchersProvider, ArgsCommon.BlogArgs args, Set intentDelegatesFactory, Set intentDelegatesFactory2) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(descriptionChannel, "descriptionChannel");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(args, "args");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.descriptionChannel = descriptionChannel;
        // Fills the pattern with the args key for %s and the current millisecond time for %d, so
        // components for the same args made at different moments get different keys.
        this.stateKey = ReportFormatter.format(new Object[]{args.getKey(), Long.valueOf(System.currentTimeMillis())}, 2, "description_store_state_%s_%d", "format(...)");
        // The two sets are forwarded in their given order as the creator's second and third
        // arguments.
        this.store = new DescriptionStoreCreator(dispatchersProvider, intentDelegatesFactory, intentDelegatesFactory2);
    }

    public static abstract class DescriptionResult {

        public static final class UpdateDescription extends DescriptionResult {
            /**
             * Block list that DescriptionReducer installs as the new description. Installing it
             * also clears the flag read by getLoadError.
             */
            public final List<DescriptionCustomBlock> description;

            public UpdateDescription(List<DescriptionCustomBlock> list) {
                super();
                Intrinsics.checkNotNullParameter(list, "description");
                this.description = list;
            }

            @Override // java.lang.Object
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("UpdateDescription(description="), this.description, ")");
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateDescription)) {
                    return false;
                }
                // List equality is checked element by element in order, so lists [a, b] and [b, a]
                // give unequal results.
                if (!Intrinsics.areEqual(this.description, ((UpdateDescription) obj).description)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                // List.hashCode also depends on element order, which keeps it consistent with
                // equals.
                return this.description.hashCode();
            }
        }

        /**
         * Has no fields and keeps Object's identity equals, so two separate instances are never
         * equal. The reducer only checks its type.
         */
        public static final class DescriptionLoading extends DescriptionResult {
        }

        public static final class UpdateOwnerName extends DescriptionResult {
            public final String ownerName;

            public UpdateOwnerName(String str) {
                super();
                Intrinsics.checkNotNullParameter(str, "ownerName");
                this.ownerName = str;
            }

            @Override // java.lang.Object
            public final String toString() {
                return new StringBuilder("UpdateOwnerName(ownerName=").append(this.ownerName).append(")").toString();
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateOwnerName)) {
                    return false;
                }
                // Owner names are compared as strings, case-sensitively, so names that differ only
                // in case give unequal results.
                if (!Intrinsics.areEqual(this.ownerName, ((UpdateOwnerName) obj).ownerName)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return this.ownerName.hashCode();
            }
        }
    }
}
