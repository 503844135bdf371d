/*
 * Builds, once at class load, a fixed Blog from a placeholder user, an empty category and a
 * filled-in stream, for use wherever a Blog value is needed before real data exists.
 */
package live.sollevel.models.domain.dashboard;

import java.util.concurrent.TimeUnit;

import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.user.BaseUser;

import app.subscription.PriceTier;

public final class DashboardDefaults {
    public static final Blog defaultBlog;

    static {
        PriceTier priceTier = PriceTier.NONE;
        BaseUser baseUser = new BaseUser("", "DemoStreamer");
        Category category = new Category(0L, "", "", 0L, "", false, false, false, "");
        TimeUnit timeUnit = TimeUnit.HOURS;
        // Stream duration: 2 h + 44 min + 23 s = 7,200,000 + 2,640,000 + 23,000 = 9,863,000 ms.
        long millis = timeUnit.toMillis(2L);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        long millis2 = timeUnit2.toMillis(44L) + millis;
        TimeUnit timeUnit3 = TimeUnit.SECONDS;
        long millis3 = timeUnit3.toMillis(23L) + millis2;
        AccessRestrictions.Display display = new AccessRestrictions.Display(true);
        AccessRestrictions accessRestrictions = new AccessRestrictions(display);
        // Read once at class initialisation, so every use of defaultBlog sees the same time in its
        // stream.
        long currentTimeMillis = System.currentTimeMillis();
        Boolean bool = Boolean.FALSE;
        Stream stream = new Stream(0L, "", true, "Фоточка без стройки", null, 356L, 35612L, false, "", "", null, null, null, category, null, millis3, 0L, "something not empty", "", "", "", "", "", null, bool, false, bool, accessRestrictions, null, currentTimeMillis, null);
        defaultBlog = new Blog(0L, "", false, baseUser, false, priceTier, true, 0L, stream, "", false, "", "", true);
    }
}
