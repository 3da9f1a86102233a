package unnamed;

public final class RequestDispatcher {
    public final Pipeline handler;

    public RequestDispatcher() {
        Pipeline adapters = new Pipeline();
        this.handler = adapters;
    }

    public final void handle(Request request, Scope entityRegistry, Transaction transactionCompat, Listener responseAware) {
        this.handler.process(request, entityRegistry, transactionCompat, responseAware);
    }
}
