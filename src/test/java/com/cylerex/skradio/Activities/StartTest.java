package com.cylerex.skradio.Activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cylerex.skradio.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.BindException;

import api.ApiClient;

import api.stub.RadioApiServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private RadioApiServer api;

    /**
     * The API stand-in on the port of the app's setting; when another test run on this machine
     * holds that port, on a free one, with the app's client pointed there.
     */
    static RadioApiServer startApi() throws Exception {
        try {
            RadioApiServer server = TestEnv.startApi();
            ApiClient.getClient(true);
            return server;
        } catch (BindException busy) {
            RadioApiServer server = new RadioApiServer(0);
            server.start();
            Field client = ApiClient.class.getDeclaredField("retrofit");
            client.setAccessible(true);
            client.set(null, ApiClient.getClient(true).newBuilder().baseUrl("http://127.0.0.1:" + server.getPort() + "/").build());
            return server;
        }
    }

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "' color=" + Integer.toHexString(((android.widget.TextView) v).getCurrentTextColor()) : "";
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount() && i < 12; i++) dump(g.getChildAt(i), ind + "  ");
        }
    }

    @Before
    public void setUp() throws Exception {
        api = startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        MainActivity main = TestEnv.startMainScreen().get();
        View root = main.getWindow().getDecorView();
        System.out.println("SIZE " + root.getWidth() + "x" + root.getHeight());
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
