/*
 * Storage contract written in the Java shape of Kotlin suspend functions: each method takes a
 * Continuation and returns Object. It covers string entries keyed by a long user id, blocked blogs
 * and authors, blogs whose disclaimer is hidden, and streams paired with their blogs.
 */
package app.data.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import blocked.BlockedAuthorEntity;
import blocked.BlockedBlogEntity;

import app.blog.model.HideDisclaimerBlogsEntity;
import app.blog.model.StreamWithBlog;

public interface DataRepository {
    /**
     * Yields a Flow of entry lists instead of the single list that getUserEntries returns.
     */
    Object observeUserEntries(long j, Continuation<? super Flow<? extends List<String>>> continuation);

    Object insertAll(ArrayList arrayList, Continuation continuation);

    Object getHideDisclaimerBlog(String str, Continuation<? super HideDisclaimerBlogsEntity> continuation);

    Object insertBlockedBlog(BlockedBlogEntity blockedBlogEntity, Continuation<? super Unit> continuation);

    Object insertBlockedAuthor(BlockedAuthorEntity blockedAuthorEntity, Continuation<? super Unit> continuation);

    /**
     * Insert and delete each address one entry by user id and string value.
     */
    Object insertUserEntry(long j, String str, Continuation continuation);

    Object deleteUserEntry(long j, String str, Continuation continuation);

    Object getStreamsWithBlogs(Continuation<? super List<StreamWithBlog>> continuation);

    Object getBlockedBlog(String str, Continuation<? super BlockedBlogEntity> continuation);

    Object deleteBlockedBlog(BlockedBlogEntity blockedBlogEntity, Continuation<? super Unit> continuation);

    Object insertHideDisclaimerBlog(HideDisclaimerBlogsEntity hideDisclaimerBlogsEntity, Continuation<? super Unit> continuation);

    Object getUserEntries(long j, Continuation<? super List<String>> continuation);
}
