/*
 * Serves manuals from a local HTTP server. Its handler answers any path with a short body made of
 * "%PDF " followed by the requested path. The test points CellsEnum's manual base address at that
 * server, then lays out the manual list at a fixed size and opens its third row. It checks that
 * the browse page loads the asset PDF viewer with the manual's address as its query, confirms the
 * download dialog, and waits for the application to record a view intent. The saved file's content
 * then shows which path was requested.
 */
package com.zallalix.sthome.page.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorletec.flinter.R;
import com.sun.net.httpserver.HttpServer;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.enums.CellsEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The manuals: a product's manual opens in the PDF page and downloads to the phone (job 7). */
@RunWith(RobolectricTestRunner.class)
public class ManualActivityTest {

    @Test
    public void aManualOpensInThePdfPageAndItsDownloadOpensInAPdfViewer() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reports back when the base
        // address is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] pdf = ("%PDF " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        server.start();
        // The field is static and is assigned here, so every later reader in the same process sees
        // this local address.
        CellsEnum.SMART_HOME_INSTRUCTIONS = "http://127.0.0.1:" + server.getAddress().getPort() + "/manuals/";

        Activity manuals = Robolectric.buildActivity(ManualActivity.class, new Intent(App.getInstance(), ManualActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) manuals.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Measuring and laying out at 1080 by 1920 gives the list room to bind the rows that
        // getChildAt returns below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View smokeAlarm = list.getChildAt(2);
        assertEquals("GS530\t\tSmoke alarm User instruction", ((TextView) smokeAlarm.findViewById(R.id.tv_instruction_title)).getText().toString());
        smokeAlarm.performClick();

        // The browse page is built from the intent that the row click recorded, so it receives the
        // same extras the manuals page sent.
        Activity browse = Robolectric.buildActivity(BrowseActivity.class, shadowOf(manuals).getNextStartedActivity()).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) browse.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/pdf.html?" + CellsEnum.SMART_HOME_INSTRUCTIONS + "GS530.pdf",
                shadowOf((WebView) page.getChildAt(2)).getLastLoadedUrl());
        ((ViewGroup) page.getChildAt(0)).getChildAt(3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // Waits on the application, not the browse page, for the viewer intent. The server is
        // stopped only after that intent appears.
        PersonalActivityTest.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        server.stop(0);

        Intent viewer = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The spaces in the file name appear as %20 in the content URI, while the file on disk
        // keeps them, as the File below shows.
        assertEquals("content://com.lorletec.flinter.fileprovider/external_files/Download/GS530_Smoke%20alarm%20User%20instruction.pdf",
                viewer.getData().toString());
        File saved = new File(browse.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "GS530_Smoke alarm User instruction.pdf");
        // The body echoes the request path, so this one check proves that "GS530.pdf" was appended
        // to the base address and that the bytes were saved unchanged.
        assertEquals("%PDF /manuals/GS530.pdf", Files.readString(saved.toPath()));
    }
}
