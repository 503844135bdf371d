/*
 * Maps a user DTO to the domain BaseUser field by field, filling in defaults for the two values
 * the DTO may lack.
 */
package live.sollevel.models.data.user;

import live.sollevel.models.domain.user.BaseUser;

import streamer.StreamerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserDtoMapper {
    public static final BaseUser toBaseUser(BaseUserDto baseUserDto) {
        Integer num;
        Intrinsics.checkNotNullParameter(baseUserDto, "<this>");
        String id = baseUserDto.getId();
        String displayName = baseUserDto.getDisplayName();
        boolean hasAvatar = baseUserDto.getHasAvatar();
        String avatarUrl = baseUserDto.getAvatarUrl();
        Integer num2 = baseUserDto.getGarviVo();
        // A missing value becomes 0.
        int intValue = num2 != null ? num2.intValue() : 0;
        boolean isVerifiedStreamer = baseUserDto.isVerifiedStreamer();
        StreamerActivity.Companion companion = StreamerActivity.Companion;
        // Without streamer activity the level is null, and StreamerActivity.fromLevel decides what
        // a null level maps to.
        BaseUserDto.StreamerActivity streamerActivity = baseUserDto.getStreamerActivity();
        if (streamerActivity != null) {
            num = streamerActivity.getLevel();
        } else {
            num = null;
        }
        companion.getClass();
        return new BaseUser(id, displayName, hasAvatar, avatarUrl, intValue, isVerifiedStreamer, StreamerActivity.fromLevel(num));
    }
}
