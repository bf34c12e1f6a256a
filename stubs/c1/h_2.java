// Stand-in for Volley's HttpResponse, which Volley 1.0.19 lacks: an Apache response.
package c1;

import b1.g_2;

import java.io.InputStream;
import java.util.List;

import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;

public class h_2 extends BasicHttpResponse {
    public h_2(int status, List<g_2> headers, int contentLength, InputStream content) {
        super(new ProtocolVersion("HTTP", 1, 1), status, "");
        for (g_2 header : headers) {
            addHeader(header);
        }
        if (content != null) {
            BasicHttpEntity entity = new BasicHttpEntity();
            entity.setContent(content);
            entity.setContentLength(contentLength);
            setEntity(entity);
        }
    }
}
