/*
 * Drives the network layer end to end against a local JDK HttpServer under Robolectric. The server
 * handler records the method, headers and body it received. It answers with the current
 * contentType and reply, which tests change between calls. Request callbacks store either the
 * parsed Item or the error in result, and await pumps the main looper until one arrives. The tests
 * cover RequestHelper's GET and form-post helpers, GsonRequest's charset handling and headers, and
 * OkHttpStack's mapping of method codes to HTTP verbs.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.Request;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    public static class Item {
        String name;
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<String, String> form = Collections.singletonMap("q", "a b");
    private final AtomicReference<Object> result = new AtomicReference<>();
    private HttpServer server;
    private String url;
    /**
     * Volatile because the server handler writes these on its own thread while the test thread
     * reads them.
     */
    private volatile String method;
    private volatile String body;
    private volatile Headers headers;
    private volatile String contentType = "application/json";
    private volatile byte[] reply = "{\"name\":\"ok\"}".getBytes();

    @Before
    public void setUp() throws Exception {
        // Clears RequestManager's static instance field so a value left by an earlier test is not
        // reused.
        ReflectionHelpers.setStaticField(RequestManager.class, "instance", null);
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.server.createContext("/", exchange -> {
            this.method = exchange.getRequestMethod();
            this.headers = exchange.getRequestHeaders();
            this.body = new String(exchange.getRequestBody().readAllBytes());
            exchange.getResponseHeaders().set("Content-Type", this.contentType);
            exchange.sendResponseHeaders(200, this.reply.length);
            exchange.getResponseBody().write(this.reply);
            exchange.close();
        });
        this.server.start();
        this.url = "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        this.server.stop(0);
    }

    /**
     * Makes up to 1000 rounds of idling the main looper, so queued callbacks run, and sleeping 10
     * ms, about 10 seconds in all. getAndSet(null) clears result so a second call in the same test
     * waits for a fresh answer. It returns null on timeout.
     */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 1000 && this.result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return this.result.getAndSet(null);
    }

    private Object get(String token) throws InterruptedException {
        RequestHelper.enqueueGet(this.context, token, "tag", this.url, Item.class, this.result::set, this.result::set);
        return await();
    }

    private Object send(Map<String, String> headers) throws InterruptedException {
        RequestManager.getInstance(this.context, "").addToRequestQueue(new GsonRequest<>(0, this.url, Item.class, headers, this.result::set, this.result::set));
        return await();
    }

    private Request<Item> request(int code) {
        // getParams is overridden so the request carries a form body. Headers and listeners are
        // null because OkHttpStack is called directly, not through a queue.
        return new GsonRequest<Item>(code, this.url, Item.class, null, null, null) {
            @Override
            protected Map<String, String> getParams() {
                return NetworkTest.this.form;
            }
        };
    }

    @Test
    public void enqueueGetSendsTokenAndParsesReply() throws Exception {
        assertEquals("ok", ((Item) get("token")).name);
        assertEquals("GET", this.method);
        assertEquals("app/1.0", this.headers.getFirst("User-agent"));
        assertEquals("token", this.headers.getFirst("Authorization"));
        this.reply = "not json".getBytes();
        assertTrue(get("token") instanceof ParseError);
    }

    @Test
    public void enqueueGetWithHeadersPostsTheMapAsForm() throws Exception {
        RequestHelper.enqueueGetWithHeaders(this.context, "token", "tag", this.url, Item.class, this.form, this.result::set, this.result::set);
        assertTrue(await() instanceof Item);
        assertEquals("POST", this.method);
        // The space in "a b" is form-encoded as "+", and the expected body ends with a trailing
        // ampersand.
        assertEquals("q=a+b&", this.body);
    }

    @Test
    public void emptyTokenSendsNoAuthorization() throws Exception {
        assertTrue(get("") instanceof Item);
        assertNull(this.headers.getFirst("Authorization"));
    }

    @Test
    public void okHttpStackSendsEachMethodCode() throws Exception {
        this.reply = new byte[0];
        String[] methods = {"POST", "GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
        // Code c expects methods[c + 1]: code -1 gives index 0, "POST", and code 0 gives "GET".
        // Only POST (-1, 1), PUT (2), DELETE (3) and PATCH (7) are expected to carry the form
        // body. GET, HEAD, OPTIONS and TRACE send none.
        for (int code = -1; code <= 7; code++) {
            assertEquals(200, new OkHttpStack().executeRequest(request(code), new HashMap<>()).getStatusCode());
            assertEquals(methods[code + 1], this.method);
            assertEquals(Arrays.asList(-1, 1, 2, 3, 7).contains(code) ? "q=a+b&" : "", this.body);
        }
        // Code 8 falls outside the table and must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new OkHttpStack().executeRequest(request(8), new HashMap<>()));
    }

    @Test
    public void gsonRequestDecodesCharsetAndSendsItsHeaders() throws Exception {
        // The é reply is encoded as ISO-8859-1 bytes, so the test passes only if decoding uses the
        // charset from Content-Type.
        this.contentType = "application/json; charset=ISO-8859-1";
        this.reply = "{\"name\":\"\u00e9\"}".getBytes("ISO-8859-1");
        assertEquals("\u00e9", ((Item) send(Collections.singletonMap("X-Key", "v"))).name);
        assertEquals("v", this.headers.getFirst("X-Key"));
        // An unknown charset name must surface as a ParseError in the error callback, not as an
        // exception.
        this.contentType = "application/json; charset=nope";
        assertTrue(send(null) instanceof ParseError);
    }

    @Test
    public void belowApi22OkHttpStackAllowsOnlyTls() {
        // With SDK_INT forced to 21, the test expects the cleartext http request to fail with
        // UnknownServiceException.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        assertThrows(UnknownServiceException.class, () -> new OkHttpStack().executeRequest(request(0), new HashMap<>()));
    }
}
