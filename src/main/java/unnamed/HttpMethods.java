/*
 * Reports whether an HTTP method may carry a request body; only GET and HEAD may not.
 */
package unnamed;

public abstract class HttpMethods {
    public static final boolean isBodyAllowed(String method) {
        method.getClass();
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
