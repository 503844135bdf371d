package ru.pelraro.mrgservice.authentication;

/**
 * Определяет поддерживаемые социальные сети для авторизации.
 */
public enum MRGSAuthenticationNetwork {
    /**
     * Сеть, которую мы не знаем как обрабатывать
     */
    UNKNOWN(0),

    /**
     * Facebook
     */
    FACEBOOK(1),

    /**
     * ВКонтакте
     */
    VKONTAKTE(5),

    /**
     * Google Play Games
     */
    GOOGLE_GAMES(7),

    /**
     * These ints are written into parcels, so existing numbers must not change. They don't have to
     * follow declaration order.
     */
    MY_GAMES(14),

    /**
     * amazon
     */
    AMAZON(13),

    /**
     * VK ID
     */
    VK_ID(16);

    MRGSAuthenticationNetwork(int value) {
        this.value = value;
    }

    private final int value;

    /**
     * Создает экземпляр перечисления из числового значения
     *
     * @param value Числовое представление сети
     * @return Перечисление, соответствующее указанному значению
     */
    public static MRGSAuthenticationNetwork fromInt(int value) {
        // Scans every constant in turn; any value with no match, including 0, gives UNKNOWN.
        for (MRGSAuthenticationNetwork net : values()) {
            if (value == net.value) {
                return net;
            }
        }
        return UNKNOWN;
    }

    /**
     * Возвращает числовое представление социальной сети.
     *
     * @return число, соответствующее указанной сети
     */
    public int getValue() {
        return value;
    }
}
