package app.ui.common;

import android.os.Bundle;

/**
 * Класс для хранения настроек.
 */
public final class SettingsHolder {

    /**
     * Флаг состояния кэша.
     */
    public final boolean cacheEnabled;

    /**
     * Дополнительная информация (всегда пустая).
     */
    public final Bundle extras;

    /**
     * Флаг состояния логов.
     */
    public final boolean loggingEnabled;

    /**
     * Флаг состояния отладки.
     */
    public final boolean debugEnabled;

    public static final class Builder {
        public boolean cacheEnabled;
        public boolean loggingEnabled;
        public boolean debugEnabled;
    }

    /**
     * The three flags are copied at construction, so later changes to the Builder do not reach
     * this instance.
     */
    public SettingsHolder(Builder builder) {
        this.cacheEnabled = builder.cacheEnabled;
        this.loggingEnabled = builder.loggingEnabled;
        this.debugEnabled = builder.debugEnabled;
        this.extras = Bundle.EMPTY;
    }

}
