package testsupport;

import android.content.Context;
import android.preference.PreferenceManager;

import java.net.ServerSocket;
import java.net.URI;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStore;
import org.jclouds.blobstore.BlobStoreContext;
import org.jclouds.blobstore.domain.StorageMetadata;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import pz.autrado1.R;

/**
 * The S3 stand-in: org.gaul s3proxy in-process on a free loopback port, with a transient (in-memory)
 * store and no authorization. It creates the buckets the uploader's defaults name and points the
 * app's S3-endpoint setting ({@code pref_s3_endpoint}) at itself.
 *
 * As a JUnit rule ({@code @Rule public S3ProxyRule s3 = new S3ProxyRule();}) it starts before each
 * test and stops after it. The program's start uses {@link #start()} and {@link #stop()}.
 */
public class S3ProxyRule extends ExternalResource {

    private static final int[] DEFAULT_BUCKETS = {
            R.string.uploader_default_dealer_content_bucket,
            R.string.uploader_default_content_bucket,
            R.string.uploader_default_upload_bucket,
            R.string.uploader_default_report_bucket,
            R.string.uploader_default_stock_bucket};

    private S3Proxy proxy;

    private BlobStoreContext storeContext;

    private String endpoint;

    @Override
    protected void before() throws Throwable {
        open(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        stop();
    }

    /** Starts a server for the running application (inside Robolectric); stop it by {@link #stop()}. */
    public static S3ProxyRule start() throws Exception {
        S3ProxyRule rule = new S3ProxyRule();
        rule.open(RuntimeEnvironment.getApplication());
        return rule;
    }

    /** Starts the server, creates the default buckets and sets the endpoint preference. */
    private void open(Context context) throws Exception {
        for (String quiet : new String[] {"org.gaul", "org.jclouds"}) {
            ((Logger) LoggerFactory.getLogger(quiet)).setLevel(Level.WARN);
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        endpoint = "http://127.0.0.1:" + port;
        storeContext = ContextBuilder.newBuilder("transient")
                .credentials("identity", "credential")
                .build(BlobStoreContext.class);
        proxy = S3Proxy.builder()
                .blobStore(storeContext.getBlobStore())
                .awsAuthentication(AuthenticationType.NONE, null, null)
                .endpoint(URI.create(endpoint))
                .build();
        proxy.start();
        while (!"STARTED".equals(proxy.getState())) {
            Thread.sleep(10);
        }
        for (int bucket : DEFAULT_BUCKETS) {
            getBlobStore().createContainerInLocation(null, context.getString(bucket));
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_s3_endpoint), endpoint).commit();
    }

    /** Stops the server and empties its store. */
    public void stop() {
        try {
            if (proxy != null) {
                proxy.stop();
                for (StorageMetadata bucket : getBlobStore().list()) {
                    getBlobStore().deleteContainer(bucket.getName());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            if (storeContext != null) {
                storeContext.close();
            }
            proxy = null;
            storeContext = null;
        }
    }

    /** The endpoint URL the app's setting is set to, e.g. {@code http://127.0.0.1:PORT}. */
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public String toString() {
        return endpoint;
    }

    /** The server's store, to put objects into buckets or read what was uploaded. */
    public BlobStore getBlobStore() {
        return storeContext.getBlobStore();
    }
}
