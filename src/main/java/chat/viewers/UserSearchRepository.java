package chat.viewers;

import result.Result;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.sollevel.models.domain.user.BaseUser;
import velrovo.VelroVo;

public interface UserSearchRepository {

    /**
     * Both results carry Unit on failure, so callers get no error detail.
     */
    Object fetchUsers(String key, int limit, String cursor, Continuation<? super Result<? extends List<BaseUser>, Unit>> continuation);
    
    Object fetchUser(String id, Continuation<? super Result<VelroVo, Unit>> continuation);
    
}
