/*
 * Schedules RegisterPushWorker or UnregisterPushWorker with string input data: the provider's name
 * paired with "services" and, on registration, the token paired with "push_token". Both methods
 * get the scheduler from lazyWorkManager.getValue(), which is built from a WorkManagerSupplier
 * around the injected provider. Only registration sets a CONNECTED network constraint and a
 * 10-second backoff. Unregistration first passes "register_push" to the scheduler's a().
 */
package app.push2;

import app.push.PushProvider;

import com.dravotra.push.work.RegisterPushWorker;
import com.dravotra.push.work.UnregisterPushWorker;

import dh.i_2;
import dh.m_2;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.work2.b_2;
import app.work2.c_2;
import app.work2.k_2;
import app.work2.l_2;
import app.work2.q_2;
import app.work2.r_2;

public final class WorkManagerPushRegistrar implements PushRegistrar {
    public final m_2 lazyWorkManager;

    public WorkManagerPushRegistrar(ag.a_2<q_2> workSchedulerProvider) {
        WorkManagerSupplier supplier = new WorkManagerSupplier(workSchedulerProvider);
        this.lazyWorkManager = new m_2<>(supplier);
    }

    @Override
    public final void registerPush(PushProvider services, String token) {
        q_2 workScheduler = (q_2) this.lazyWorkManager.getValue();

        // Разовая задача для RegisterPushWorker
        r_2.a_2 with = new o5.m_2.a_2(RegisterPushWorker.class);

        // Ограничения на запуск задачи
        l_2 network = l_2.NOT_REQUIRED;
        c_2 triggers = new c_2();

        // Только если есть сеть
        l_2 requires_network_avalibale = l_2.CONNECTED;

        b_2 constraints = new b_2(0);
        constraints.a = network;
        constraints.f = -1L;
        constraints.g = -1L;
        new c_2();
        constraints.b = false;
        constraints.c = false;
        constraints.a = requires_network_avalibale;
        constraints.d = false;
        constraints.e = false;
        constraints.h = triggers;
        constraints.f = -1L;
        constraints.g = -1L;
        // In its final state a is CONNECTED, overriding NOT_REQUIRED, b to e are false, f and g
        // are -1 and h is the triggers object; the whole object becomes the request spec's j.
        with.c.j = constraints;

        // Что делать при неудаче: задержка повтора, ограниченная допустимыми пределами
        TimeUnit unit = TimeUnit.MILLISECONDS;
        with.a = true;
        x5.q_2 workSpec = with.c;
        workSpec.l = 1;
        long backoffDelay = 10000L; // 10 секунд
        long toMillis = unit.toMillis(10000L);
        String tag = x5.q_2.s;
        // The delay is capped at 18,000,000 ms (five hours), and below 10,000 ms the 10,000
        // default is kept. Here 10,000 ms passes both checks, so m is 10,000.
        if (toMillis > 18000000L) {
            k_2.c().f(tag, "Backoff delay duration exceeds maximum value");
            toMillis = 18000000L;
        }
        if (toMillis < 10000L) {
            k_2.c().f(tag, "Backoff delay duration less than minimum value");
        } else {
            backoffDelay = toMillis;
        }
        workSpec.m = backoffDelay;

        // Берём результат services.name()
        i_2[] pairs = new i_2[2];
        // services must be non-null, because services.name() is called without a check.
        pairs[0] = new i_2<>("services", services.name());
        pairs[1] = new i_2<>("push_token", token); // добавляем push-токен
        androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
        for (i_2 pair : pairs) {
            dataBuilder.b(pair.b, (String) pair.a);
        }
        androidx.work.b_2 data = dataBuilder.a();
        with.c.e = data;

        // Создаём готовый WorkRequest
        r_2 work = with.a();
        workScheduler.c(Collections.singletonList((o5.m_2) work));
    }


    @Override
    public final void unregisterPush(PushProvider services) {
        q_2 workScheduler = (q_2) this.lazyWorkManager.getValue();
        // This call with "register_push" is made before the unregister request is built and handed
        // to b().
        workScheduler.a("register_push");
        r_2.a_2 workRequest = new o5.m_2.a_2(UnregisterPushWorker.class);

        i_2[] pairs = new i_2[1];
        // Unlike registerPush, this accepts a null provider and records its name as a null value.
        pairs[0] = new i_2<>("services", services != null ? services.name() : null);
        androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
        i_2 pair = pairs[0];
        dataBuilder.b(pair.b, (String) pair.a);
        androidx.work.b_2 data = dataBuilder.a();
        workRequest.c.e = data;

        r_2 work = workRequest.a();
        workScheduler.b(Collections.singletonList((o5.m_2) work));
    }
}
