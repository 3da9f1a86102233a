/*
 * A request handler that runs with a call context and a continuation.
 */
package unnamed;

public interface SuspendingHandler extends BaseHandler {
    Object handle(CallContext callContext, Request request, Continuation continuation);
}
