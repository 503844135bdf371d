package app.chat.support;

public final class ChatEventBodyRef extends rh.t_2 {
    @Override
    public final Object E() {
        return ((live.sollevel.chat.domain.chat.ChatLogicHolder) this.b).chatLogic;
    }

    public ChatEventBodyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
