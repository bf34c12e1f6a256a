// Stand-in for Gson's JsonSyntaxException, which is final: a JsonParseException.
package com.google.gson;

public class r_2 extends JsonParseException {
    public r_2(Throwable cause) {
        super(cause);
    }
}
