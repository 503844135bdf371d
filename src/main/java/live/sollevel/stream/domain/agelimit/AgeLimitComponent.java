/*
 * Holds what the age-limit store is built from: the store factory, the state keeper, a
 * per-instance state key and an AgeLimitStoreCreator made from the dispatchers provider and the
 * two delegate sets. AgeLimitResult is the reducer's input type. Its only variant, UpdateBlog,
 * carries a replacement blog and gets value equality on that blog.
 */
package live.sollevel.stream.domain.agelimit;

import java.util.Set;

import app.config2.ConfigProvider;

import app.auth.ReportFormatter;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.domain.dashboard.Blog;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import statekeeper.StateKeeper;

public final class AgeLimitComponent {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String stateKey;
    public final AgeLimitStoreCreator store;

    public AgeLimitComponent(StoreFactory storeFactory, StateKeeper stateKeeper, ConfigProvider dispatchersProvider, ArgsCommon.BlogArgs blogArgs, Set intentDelegates, Set intentDelegatesFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(blogArgs, "blogArgs");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Fills the pattern with the blog key for %s and System.currentTimeMillis() for %d, so two
        // components for the same blog created in different milliseconds get distinct keys.
        this.stateKey = ReportFormatter.format(new Object[]{blogArgs.getKey(), Long.valueOf(System.currentTimeMillis())}, 2, "age_limit_store_state_%s_%d", "format(...)");
        // Only the dispatchers provider and the two sets reach the creator. storeFactory and
        // stateKeeper stay on this component, and AgeLimitStoreImpl.dispose reaches stateKeeper
        // from here to unregister it.
        this.store = new AgeLimitStoreCreator(dispatchersProvider, intentDelegates, intentDelegatesFactory);
    }

    public static abstract class AgeLimitResult {

        public static final class UpdateBlog extends AgeLimitResult {
            public final Blog blog;

            public UpdateBlog(Blog blog) {
                super();
                Intrinsics.checkNotNullParameter(blog, "blog");
                this.blog = blog;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "UpdateBlog(blog=" + this.blog + ")";
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateBlog)) {
                    return false;
                }
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // equality follows Blog.equals.
                if (!Intrinsics.areEqual(this.blog, ((UpdateBlog) obj).blog)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return this.blog.hashCode();
            }
        }
    }
}
