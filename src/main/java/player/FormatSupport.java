/*
 * Lists six format-support outcomes, the last being an unknown case.
 */
package player;

public enum FormatSupport {

  FORMAT_HANDLED,

  FORMAT_EXCEEDS_CAPABILITIES,

  FORMAT_UNSUPPORTED_DRM,

  FORMAT_UNSUPPORTED_SUBTYPE,

  FORMAT_UNSUPPORTED_TYPE,

  UNKNOWN,
}
