/*
 * Contract for values that write their identity into a MessageDigest.
 */
package app.image;

import java.security.MessageDigest;

public interface Key {
    void updateDigest(MessageDigest md);
}
