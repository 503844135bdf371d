package app.dashboard;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import live.sollevel.models.data.dashboard.DashboardResult;

public interface DashboardApi2 {
    /**
     * The dashboard result comes back through the continuation argument rather than as a typed
     * return value.
     */
    public Object getDashboard(Continuation<? super k6.a_2<DashboardResult, Unit>> continuation);

    /**
     * All three paging calls share one shape: an id, an offset passed as a string, and a page size
     * limit.
     */
    public Object getSectionPage(String id, String offset, int limit, kotlin.coroutines.Continuation continuation);

    public Object getCategoryPage(String id, String offset, int limit, kotlin.coroutines.Continuation continuation);

    public Object getChannelPage(String id, String offset, int limit, kotlin.coroutines.Continuation continuation);
}
