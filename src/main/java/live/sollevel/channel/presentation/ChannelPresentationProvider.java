/*
 * Property reference whose get reads a ChannelFragment receiver's binding through its delegate and
 * returns it as a StreamCardBinding.
 */
package live.sollevel.channel.presentation;

import rh.PropertyReferenceBase;

import reflect.KProperty;

import ui.holder.StreamCardBinding;

public final class ChannelPresentationProvider extends PropertyReferenceBase {
    @Override
    public final Object get() {
        ChannelFragment channelFragment = (ChannelFragment) this.receiver;
        ChannelFragment.ChannelFragmentCompanion channelFragmentCompanion = ChannelFragment.companion;
        channelFragment.getClass();
        // Index 1 must stay the delegated binding's slot in properties, or the delegate is handed
        // metadata for some other property.
        KProperty<Object> kProperty = ChannelFragment.properties[1];
        return (StreamCardBinding) channelFragment.bindingDelegate.getValue(channelFragment, kProperty);
    }

    public ChannelPresentationProvider(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
