/*
 * Checks Options against two typed settings. get falls back to the Option's default only when
 * nothing was set, and an explicit null counts as set. putAll copies entries. Equality, hashCode
 * and the digest ignore insertion order, but a changed value changes the digest.
 */
package app.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class OptionsTest {
    private static final Option<String> NAME = new Option<>("name", "none");
    private static final Option<Integer> SIZE = new Option<>("size", 1);

    private static byte[] digest(Options options) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        options.updateDigest(md);
        return md.digest();
    }

    @Test
    public void getGivesDefaultOnlyWhenUnset() {
        Options options = new Options();
        assertEquals("none", options.get(NAME));
        assertNull(options.set(NAME, null).get(NAME));
        Options copy = new Options();
        copy.putAll(options.set(SIZE, 3));
        assertEquals(Integer.valueOf(3), copy.get(SIZE));
        assertNull(copy.get(NAME));
    }

    @Test
    public void equalOptionsDigestAlikeAndAChangedValueDoesNot() throws Exception {
        Options a = new Options().set(NAME, "x").set(SIZE, 2);
        Options b = new Options().set(SIZE, 2).set(NAME, "x");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertArrayEquals(digest(a), digest(b));
        // SIZE 2 against SIZE 3 must give different SHA-256 bytes, so the value, not just the key,
        // reaches the digest.
        assertFalse(Arrays.equals(digest(a), digest(b.set(SIZE, 3))));
    }
}
