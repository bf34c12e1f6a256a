package app.image;

import java.security.MessageDigest;

public interface f_2 {
    void a(MessageDigest md);
}
