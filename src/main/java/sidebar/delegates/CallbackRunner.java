package sidebar.delegates;

/**
 * Запускалка обратного вызова
 */
public final class CallbackRunner implements Runnable {

    /**
     * Вариант запуска
     */
    public final int kind;

    /**
     * Обратный вызов
     */
    public final qh.a_2<dh.q_2> callback;

    /**
     * Конструктор
     */
    public CallbackRunner(qh.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Вызывает обратный вызов
     */
    @Override
    public void run() {
        // Both branches run callback exactly once; kind selects a branch but changes nothing else.
        switch (kind) {
            case 0:
                qh.a_2<dh.q_2> commitCallback = callback;
                rh.j_2.f(commitCallback, "$commitCallback");
                commitCallback.e();
                return;
            default:
                qh.a_2<dh.q_2> tmp0 = callback;
                rh.j_2.f(tmp0, "$tmp0");
                tmp0.e();
                return;
        }
    }
}
