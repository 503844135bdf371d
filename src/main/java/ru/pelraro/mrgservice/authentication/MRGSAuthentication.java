package ru.pelraro.mrgservice.authentication;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

/**
 * Выполняет авторизацию пользователя, управляет токенами, аватаром пользователя.
 * Для работы с сетью следует пользоваться реализацией, полученной с помощью соответствующего
 * статик-метода конкретной соц. сети.
 */
public interface MRGSAuthentication {
    /**
     * Возвращает используемую сеть.
     *
     * @return Один из вариантов соц. сети, используемой для авторизации
     */
    MRGSAuthenticationNetwork getNetwork();

    /**
     * Возвращает {@code true}, если сейчас авторизован пользователь
     * и {@code false} в ином случае
     *
     * @return {@code true}, если сейчас авторизован пользователь
     * и {@code false} в ином случае
     */
    boolean isLoggedIn();

    /**
     * Событие логина в соц. сеть.
     *
     * @param callback коллбек на событие логина
     */
    void login(MRGSLoginCallback callback);

    /**
     * Событие логина в соц. сеть.
     *
     * @param params   Параметры сети
     * @param callback коллбек на событие логина
     */
    void login(List<String> params, MRGSLoginCallback callback);

    /**
     * Событие логина в соц. сеть.
     *
     * @param callback коллбек на событие логина
     * @deprecated используйте {@link #login(List, MRGSLoginCallback)}
     */
    @Deprecated
    void loginWithScopes(List<String> params, MRGSLoginCallback callback);

    /**
     * Запрашивает данные текущего пользователя.
     *
     * @param callback коллбек получения пользователя
     */
    void getCurrentUser(UserCallback callback);

    /**
     * @deprecated MRGSAuthInfo устарел
     */
    @Deprecated
    MRGSAuthInfo getAuthInfo();

    /**
     * Возвращает Access Token для текущего пользователя.
     *
     * @param callback коллбек получения токена
     */
    void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> callback);

    /**
     * Передаёт в коллбек данные авторизации текущего пользователя.
     *
     * @param callback коллбек получения данных авторизации
     * @deprecated MRGSAuthInfo устарел
     */
    @Deprecated
    void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> callback);

    /**
     * Запрашивает у соц сети аватар текущего авторизованного пользователя.
     *
     * @param user     Пользователь
     * @param callback коллбек полученного аватара
     */
    void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback);

    /**
     * Запрашивает у соц сети аватар текущего авторизованного пользователя
     * заданного размера.
     *
     * @param user     Пользователь
     * @param callback коллбек полученного аватара
     * @param width    Требуемая ширина аватара
     * @param height   Требуемая высота аватара
     */
    @Deprecated
    void getUserAvatar(final MRGSUser user, MRGSAvatarCallback callback, int width, int height);

    /**
     * Запрашивает у соц сети аватар текущего авторизованного пользователя
     * заданного размера.
     *
     * @param user     Пользователь
     * @param callback коллбек полученного аватара
     * @param width    Требуемая ширина аватара
     * @param height   Требуемая высота аватара
     */
    void getUserAvatar(final MRGSUser user, int width, int height, MRGSAvatarCallback callback);

    /**
     * Событие разлогина из соц. сети.
     */
    void logout();

    /**
     * Устанавливает коллбек, который будет вызан в том случае, если пользователь
     * разлогинился извне.
     *
     * @param callback коллбек перехвата логаута
     * @deprecated используйте {@link #setOnExternalLogoutListener(ExternalLogoutListener)}
     */
    @Deprecated
    void setOnExternalLogoutCallback(ExternalLogoutCallback callback);

    /**
     * Устанавливает слушателя, который будет уведомлён в случае, если пользователь
     * разлогинился извне.
     *
     * @param listener слушатель перехвата логаута
     */
    void setOnExternalLogoutListener(ExternalLogoutListener listener);

    /**
     * Коллбек информации о пользователе.
     */
    interface UserCallback {
        /**
         * Коллбек на событие получения информации о пользователе
         *
         * @param user Модель пользователя
         */
        void onSuccess(MRGSUser user);

        /**
         * Коллбек на ошибку получения информации о пользователе
         *
         * @param e Модель ошибки получения информации о пользователе
         */
        void onError(MRGSError e);
    }

    /**
     * @deprecated используйте {@link ExternalLogoutListener}
     */
    @Deprecated
    interface ExternalLogoutCallback {
        /**
         * Вызывается когда пользователь разлогинился извне.
         *
         * @param network Соц сеть
         */
        void onUserLogout(MRGSAuthenticationNetwork network);
    }

    /**
     * Listener перехвата логаута извне.
     */
    interface ExternalLogoutListener {
        /**
         * Вызывается когда пользователь разлогинился извне.
         *
         * @param network Соц сеть
         */
        void onUserLogout(MRGSAuthenticationNetwork network);
    }
}
