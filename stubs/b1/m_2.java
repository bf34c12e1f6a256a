// Stand-in for Volley's ParseError.
package b1;

public class m_2 extends u_2 {
    public m_2(Throwable cause) {
        super(cause);
    }
}
