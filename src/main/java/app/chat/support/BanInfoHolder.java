package app.chat.support;

import live.sollevel.models.data.ban.BanInfoDto;

/**
 * Холдер для информации о бане.
 */
public final class BanInfoHolder {
    /**
     * Mutable field. It stays null until something assigns it.
     */
    public BanInfoDto banInfo;
}
