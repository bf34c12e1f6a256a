/*
 * Lists two preferred pixel formats for decoding and makes PREFER_ARGB_8888 the default.
 */
package app.image;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
