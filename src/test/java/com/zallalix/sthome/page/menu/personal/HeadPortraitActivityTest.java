/*
 * Checks an avatar change against a local HTTPS server that plays the cloud's object storage.
 * `storage` generates a self-signed key with the JDK's keytool and serves HTTPS with it. It also
 * makes the JVM trust that same key store and writes a copy of the local cloud data whose storage
 * host is this server. The test signs in, lets the drawer load the account and opens the page,
 * then answers its content-pick request with a text file. After the page finishes, it checks the
 * returned address, the posted body, the saved account and the drawer's reloaded image address.
 */
package com.zallalix.sthome.page.menu.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.aliyun.iot.aep.sdk.apiclient.LocalCloud;
import com.example.common.base.CommonId;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.utils.database.helper.UserInfoDaoUtil;
import com.zallalix.sthome.vm.menu.DrawerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static com.zallalix.sthome.page.menu.PersonalActivityTest.await;

/** A new avatar from the drawer: picked, posted to the signed storage address, saved to the account (job 6). */
@RunWith(RobolectricTestRunner.class)
public class HeadPortraitActivityTest {

    /** The object storage of the cloud's data, on this machine: a self-signed HTTPS host that answers 204. */
    private static HttpsServer storage(File dir, StringBuilder posted) throws Exception {
        File keys = new File(dir, "storage.p12");
        // keytool must exit with 0. The key is valid for two days and names localhost both as its
        // common name and as a subject alternative name, which a host name check for "localhost"
        // needs.
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
                "-alias", "storage", "-dname", "CN=localhost", "-ext", "san=dns:localhost", "-validity", "2",
                "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", "secret1").start().waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, "secret1".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "secret1".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // These JVM-wide properties make the default trust store this same key store, and nothing
        // here clears them, so they stay set for the rest of the process.
        System.setProperty("javax.net.ssl.trustStore", keys.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret1");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Binds to localhost, the name the certificate carries, on a port the system picks.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            // The whole request body is kept as ISO-8859-1 text, which maps each byte to one
            // character, so the posted key and file content can be searched as strings.
            posted.append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            // Status 204 with a length of -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        File cloud = new File(dir, "cloud-data.json");
        // Sets ossHost to this server's host and port in a copy of the current cloud data, and the
        // next line points the data property at that copy.
        Files.writeString(cloud.toPath(), LocalCloud.readData().put("ossHost", "localhost:" + server.getAddress().getPort()).toString());
        System.setProperty(LocalCloud.DATA_PROPERTY, cloud.getPath());
        return server;
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAccountsAvatar() throws Exception {
        File dir = Files.createTempDirectory("avatar").toFile();
        StringBuilder posted = new StringBuilder();
        HttpsServer server = storage(dir, posted);
        AppTestSupport.signInWithDatabase("demo@example.com");
        DrawerViewModel drawer = new DrawerViewModel();
        drawer.requestIoTCredentialManage();
        await(() -> drawer.nickname.get() != null);

        Activity page = Robolectric.buildActivity(HeadPortraitActivity.class, new Intent(App.getInstance(), HeadPortraitActivity.class)).setup().get();
        ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(dir, "me.png");
        Files.writeString(picture.toPath(), "PNG picture");
        // Hands the pick result straight to the page with a file URI. The content is plain text,
        // and the test only needs it to reach the server intact.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(page::isFinishing);

        String url = shadowOf(page).getResultIntent().getStringExtra(CommonId.UPLOAD_IMAGE_SUCCESS);
        String key = url.substring(url.indexOf("/avatar/") + 1);
        assertEquals("https://localhost:" + server.getAddress().getPort() + "/" + key, url);
        assertTrue(posted.toString(), posted.toString().contains(key) && posted.toString().contains("PNG picture"));
        assertEquals(url, UserInfoDaoUtil.getInstance().findCurrentUser().getAvatarUrl());
        // Asks the drawer to load the account again, so its image address should change to the
        // saved avatar.
        drawer.requestIoTCredentialManage();
        await(() -> url.equals(drawer.imageUrl.get()));
        assertEquals(url, drawer.imageUrl.get());
        server.stop(0);
    }
}
