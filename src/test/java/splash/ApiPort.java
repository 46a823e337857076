package splash;

import com.cylerex.skradio.TestEnv;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;

import api.stub.RadioApiServer;

/**
 * The API port (fixed by api_base_url) is shared by every test run on this machine: these wait
 * for it to be free, to start the stand-in on it or to run with no server.
 */
public final class ApiPort {

    private ApiPort() {
    }

    public static RadioApiServer startApi() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return TestEnv.startApi();
            } catch (BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    public static void awaitNoServer() throws Exception {
        for (int i = 0; ; i++) {
            try (ServerSocket socket = new ServerSocket(RadioApiServer.DEFAULT_PORT, 1, InetAddress.getLoopbackAddress())) {
                return;
            } catch (IOException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }
}
