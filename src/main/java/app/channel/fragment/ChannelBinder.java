/*
 * Contract for attaching something to a ChannelFragment through a single bind call.
 */
package app.channel.fragment;

import live.vkplay.channel.presentation.ChannelFragment;

public interface ChannelBinder {

    void bind(ChannelFragment view);
}
