// Stand-in for the QN SDK's RemoteDataClient, which fetches the authorisation data from the QN server.
// There is no QN server here, so every request fails and the SDK keeps its local file.
package sdk.core.internal.util;

import java.io.IOException;

public class RemoteDataClient {
    public static String request(String appId) throws IOException {
        throw new IOException("QN server not reachable");
    }
}
