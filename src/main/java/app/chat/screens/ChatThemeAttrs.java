/*
 * Holds the two attribute ids used when reading this styled attribute set.
 */
package app.chat.screens;

public final class ChatThemeAttrs {
  // Styleable attribute ids.
  public static final int[] styleAttrs = new int[]{
    2130968896,
    2130970156
  };

}
