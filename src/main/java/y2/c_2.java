package y2;

public final class c_2 {
    public static final int a = R.string.user_agent;
}
