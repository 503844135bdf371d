/*
 * Decides whether the device's default handler for web links also offers a Custom Tabs service,
 * then logs the outcome and returns it.
 */
package browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import live.boosty.logger.LoggerKtKt;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsSupportChecker implements CustomTabsSupport {
    public final Context context;
    public final Logger2 logger;

    public CustomTabsSupportChecker(Context context, Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final boolean isSupported() {
        // Candidates start empty and can only gain the default handler's package, so at most one
        // package is probed.
        List list = CollectionsKt.emptyList();
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        // Resolving a VIEW intent for a bare http URI with flags 0 yields the default activity for
        // web links, or null when none resolves, which leaves the candidate list empty.
        ResolveInfo defaultViewHandler = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (defaultViewHandler != null) {
            String str = defaultViewHandler.activityInfo.packageName;
            ArrayList arrayList = new ArrayList(list.size() + 1);
            arrayList.add(str);
            arrayList.addAll(list);
            list = arrayList;
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator it = list.iterator();
        String next;
        while (true) {
            // Running out of candidates leaves next null; on API 30 and above a warning also notes
            // that package visibility may hide the service.
            if (!it.hasNext()) {
                if (Build.VERSION.SDK_INT >= 30) {
                    Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
                }
                next = null;
                break;
            }
            next = (String) it.next();
            intent.setPackage(next);
            // The first package whose Custom Tabs service intent resolves stays in next and ends
            // the loop.
            if (packageManager.resolveService(intent, 0) != null) {
                break;
            }
        }
        // The logged event reads "Supported: " followed by the found package name, or "Not
        // Supported" when next is null.
        String str2 = next != null ? "Supported: ".concat(next) : "Not Supported";
        LoggerKtKt.logEvent(this.logger, "customTabsSupport", str2);
        return next != null;
    }
}
