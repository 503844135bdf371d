/*
 * Answers questions about a blog screen's arguments by testing whether they are the
 * BlogArgsDefault variant, which carries a blog URL and a content type. Any other variant gets
 * fixed answers: portal chat args, STREAM content, and false for every check. toChatArgs relies on
 * isRecordArgs, and isRecordOrMomentArgs combines isRecordArgs with isMomentArgs.
 */
package live.sollevel.models.presentation.args.blog;

import kotlin.jvm.internal.Intrinsics;

import content.ContentType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public final class BlogArgsMapper {
    /**
     * Default args give chat args with the blog URL and whether the content is a record; any other
     * args give portal chat args. The flag z is passed through unchanged in both cases.
     */
    public static final ArgsCommon.ChatArgs toChatArgs(ArgsCommon.BlogArgs blogArgs, boolean z) {
        Intrinsics.checkNotNullParameter(blogArgs, "<this>");
        if (blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault) {
            return new ArgsCommon.ChatArgs.ChatArgsDefault(((ArgsCommon.BlogArgs.BlogArgsDefault) blogArgs).getBlogUrl(), isRecordArgs(blogArgs), z);
        }
        return new ArgsCommon.ChatArgs.ChatArgsByPortal(z);
    }

    /**
     * Default args report their own content type; every other variant counts as STREAM.
     */
    public static final ContentType getSourceType(ArgsCommon.BlogArgs blogArgs) {
        ContentType contentType;
        Intrinsics.checkNotNullParameter(blogArgs, "<this>");
        if (blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault) {
            contentType = ((ArgsCommon.BlogArgs.BlogArgsDefault) blogArgs).getContentType();
        } else {
            contentType = ContentType.STREAM;
        }
        return contentType;
    }

    /**
     * True only for default args whose content type is MOMENT; other variants give false.
     */
    public static final boolean isMomentArgs(ArgsCommon.BlogArgs blogArgs) {
        Intrinsics.checkNotNullParameter(blogArgs, "<this>");
        boolean z = blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault;
        boolean z2 = false;
        if (z) {
            ContentType contentType = ((ArgsCommon.BlogArgs.BlogArgsDefault) blogArgs).getContentType();
            ContentType contentType2 = ContentType.MOMENT;
            if (z && contentType == contentType2) {
                z2 = true;
            }
        }
        return z2;
    }

    /**
     * True only for default args whose content type is RECORD.
     */
    public static final boolean isRecordArgs(ArgsCommon.BlogArgs blogArgs) {
        Intrinsics.checkNotNullParameter(blogArgs, "<this>");
        boolean z = blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault;
        boolean z2 = false;
        if (z) {
            ContentType contentType = ((ArgsCommon.BlogArgs.BlogArgsDefault) blogArgs).getContentType();
            ContentType contentType2 = ContentType.RECORD;
            if (z && contentType == contentType2) {
                z2 = true;
            }
        }
        return z2;
    }

    /**
     * True when either check holds; for non-default args both checks are false, so this returns
     * false.
     */
    public static final boolean isRecordOrMomentArgs(ArgsCommon.BlogArgs blogArgs) {
        Intrinsics.checkNotNullParameter(blogArgs, "<this>");
        if (!isRecordArgs(blogArgs) && !isMomentArgs(blogArgs)) {
            return false;
        }
        return true;
    }

    /**
     * Whether the records screen may hold records of the signed-in user, so that it follows the user
     * (RecordsStore.Action.SubscribeOwnerUpdates): a channel's own args can; the portal feed's can't.
     */
    public static final boolean isOwnBlog(ArgsCommon.BlogArgs blogArgs) {
        Intrinsics.checkNotNullParameter(blogArgs, "<this>");
        return blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault;
    }
}
