package app.di4;

import app.chat.garvozo.GarvoZoStateSource;

/**
 * Abstract marker combining jg.a_2 with GarvoZoStateSource. It adds no members.
 */
public abstract class ChatComponentBase implements jg.a_2, GarvoZoStateSource {
}
