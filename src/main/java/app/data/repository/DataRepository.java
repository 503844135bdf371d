package app.data.repository;

import dh.q_2;

import app.coroutine.d_2;

import java.util.ArrayList;
import java.util.List;

import flow.operators.g_2;

import blocked.BlockedAuthorEntity;
import blocked.BlockedBlogEntity;

import app.blog.model.HideDisclaimerBlogsEntity;
import app.blog.model.StreamWithBlog;

/**
 * Storage for user entries, blocked blogs and authors, and blogs with a hidden disclaimer; every
 * method returns Object and takes a trailing continuation.
 */
public interface DataRepository {
    /**
     * Entries are looked up by a long key and hold String values.
     */
    Object observeUserEntries(long j, d_2<? super g_2<? extends List<String>>> continuation);

    Object insertAll(ArrayList arrayList, d_2 continuation);

    Object getHideDisclaimerBlog(String str, d_2<? super HideDisclaimerBlogsEntity> continuation);

    Object insertBlockedBlog(BlockedBlogEntity blockedBlogEntity, d_2<? super q_2> continuation);

    Object insertBlockedAuthor(BlockedAuthorEntity blockedAuthorEntity, d_2<? super q_2> continuation);

    Object insertUserEntry(long j, String str, d_2 continuation);

    Object deleteUserEntry(long j, String str, d_2 continuation);

    Object getStreamsWithBlogs(d_2<? super List<StreamWithBlog>> continuation);

    Object getBlockedBlog(String str, d_2<? super BlockedBlogEntity> continuation);

    Object deleteBlockedBlog(BlockedBlogEntity blockedBlogEntity, d_2<? super q_2> continuation);

    Object insertHideDisclaimerBlog(HideDisclaimerBlogsEntity hideDisclaimerBlogsEntity, d_2<? super q_2> continuation);

    Object getUserEntries(long j, d_2<? super List<String>> continuation);
}
