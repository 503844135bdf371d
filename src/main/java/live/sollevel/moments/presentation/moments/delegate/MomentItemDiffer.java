package live.sollevel.moments.presentation.moments.delegate;

import qh.p_2;
import rh.j_2;
import rh.l_2;

public final class MomentItemDiffer extends l_2 implements p_2 {
    public static final MomentItemDiffer INSTANCE = new MomentItemDiffer(2);

    @Override
    public final Object D(Object obj, Object obj2) {
        MomentItem momentItem = (MomentItem) obj;
        MomentItem momentItem2 = (MomentItem) obj2;
        j_2.f(momentItem, "oldItem");
        j_2.f(momentItem2, "newItem");
        // MomentContent pairs match on serverId and EmptyPlaceholder pairs on timeFilter. Any
        // other pair matches on runtime class, so two Error items match, and Error against
        // MomentContent does not.
        return Boolean.valueOf((!(momentItem instanceof MomentItem.MomentContent) || !(momentItem2 instanceof MomentItem.MomentContent)) ? (!(momentItem instanceof MomentItem.EmptyPlaceholder) || !(momentItem2 instanceof MomentItem.EmptyPlaceholder)) ? j_2.a(momentItem.getClass(), momentItem2.getClass()) : ((MomentItem.EmptyPlaceholder) momentItem).timeFilter == ((MomentItem.EmptyPlaceholder) momentItem2).timeFilter : j_2.a(((MomentItem.MomentContent) momentItem).moment.serverId, ((MomentItem.MomentContent) momentItem2).moment.serverId));
    }

    public MomentItemDiffer(int arity) {
        super(arity);
    }
}
