package app.di4;

import app.chat.garvozo.GarvoZoStateSource;

/**
 * Abstract marker combining dagger.hilt.internal.GeneratedComponent with GarvoZoStateSource. It adds no members.
 */
public abstract class ChatComponentBase implements dagger.hilt.internal.GeneratedComponent, GarvoZoStateSource {
}
