package pz.pelvitec.activities.mainpage;

/**
 * Receives the answer of an HttpRequester on the main thread: the body text, or the error text
 * when the request failed.
 */
public interface RequestCallback {

    void onResponse(int requestId, String response);

    void onError(int requestId, String error);

}
