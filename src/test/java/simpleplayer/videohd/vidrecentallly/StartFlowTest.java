/*
 * Tests the launch path and its helpers. The launcher opens getstartactivity under the MyApp
 * application, whose promoted-apps grid comes from static ContantDetails lists. The first screen's
 * buttons start the main, policy, store and start screens. The tests also cover the installer
 * check, the daily reset of the cached list in the "pref" preferences, and the one-time
 * new-install report. A final test runs ResponseAd's synchronous GET against a local HTTP server.
 * Because the ContantDetails lists are static, they are filled before each test and emptied after
 * it.
 */
package simpleplayer.videohd.vidrecentallly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void promotedApps() {
        // The lists are parallel: index 0 of name, icon and link describe one promoted app, so all
        // three are cleared and filled together.
        ContantDetails.Appname.clear();
        ContantDetails.Appicon.clear();
        ContantDetails.Applink.clear();
        ContantDetails.Appname.add("Notes");
        ContantDetails.Appicon.add("");
        ContantDetails.Applink.add("org.example.notes");
    }

    @After
    public void noPromotedApps() {
        ContantDetails.Appname.clear();
        ContantDetails.Appicon.clear();
        ContantDetails.Applink.clear();
    }

    static String startedScreen(Activity from) {
        // Returns the name relative to the app package, such as ".FirstAppActivity".
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void launcherStartsUnderMyAppAndShowsStart() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(getstartactivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(app instanceof MyApp);
        // The test expects the play flag and both ad-network flags to be off at launch.
        assertFalse(ValConst.isplay);
        assertFalse(ValConst.isFb || ValConst.isadmob);

        // Ui.open also lets the screen's AsyncTasks finish, so any network work has ended before
        // the grid is read.
        getstartactivity start = Ui.open(getstartactivity.class);
        assertEquals("Start", ((TextView) start.findViewById(R.id.txt_title)).getText().toString());
        List<android.view.View> cells = Ui.rows(start.findViewById(R.id.recycle_view_exit));
        assertEquals("Notes", Ui.text(cells.get(0), R.id.appName1));
        cells.get(0).performClick();
        // A cell opens the store's web page for the package in its link entry.
        assertEquals("https://play.google.com/store/apps/details?id=org.example.notes", shadowOf(start).getNextStartedActivity().getDataString());

        start.findViewById(R.id.txt_title).performClick();
        // Tapping the title moves on to FirstAppActivity, while Back goes to LastPageActivity
        // instead.
        assertEquals(".FirstAppActivity", startedScreen(start));
        start.onBackPressed();
        assertEquals(".LastPageActivity", startedScreen(start));
    }

    @Test
    public void onlyTheStoreCountsAsInstaller() {
        MyApp myApp = (MyApp) app;
        // With no installer recorded, the check fails; it passes only once the store's installer
        // package name is set.
        assertFalse(myApp.verifyInstallerId(app));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        assertTrue(myApp.verifyInstallerId(app));
    }

    @Test
    public void cachedListIsDroppedOnANewDayOnly() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // With today's date stored, the cached "jsonObject" is kept as is.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("curr_date", today).putString("jsonObject", "{}").commit();
        Ui.open(getstartactivity.class);
        assertEquals("{}", app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("jsonObject", null));

        // An older date makes the screen store today's date and reset "jsonObject" to "0".
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("curr_date", "2000-01-01").commit();
        Ui.open(getstartactivity.class);
        assertEquals(today, app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("curr_date", null));
        assertEquals("0", app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("jsonObject", null));
    }

    @Test
    public void newInstallIsReportedOnce() {
        // The first call returns false and later calls return true, so the first call leaves state
        // behind that the next one reads.
        assertFalse(getstartactivity.checkNewInstall(app));
        assertTrue(getstartactivity.checkNewInstall(app));
    }

    @Test
    public void firstScreenButtonsOpenTheirScreens() throws Exception {
        FirstAppActivity first = Ui.open(FirstAppActivity.class);
        first.findViewById(R.id.getStrtedButton).performClick();
        assertEquals(".MyVidMainActivty", startedScreen(first));
        first.findViewById(R.id.getMoreButton).performClick();
        // getMoreButton opens the ValConst.MoreApp link.
        assertEquals(ValConst.MoreApp, shadowOf(first).getNextStartedActivity().getDataString());
        first.findViewById(R.id.txt_start_privacy).performClick();
        assertEquals(".PolicyActivity", startedScreen(first));
        first.onBackPressed();
        assertEquals(".getstartactivity", startedScreen(first));
    }

    @Test
    public void rateFallsBackFromStoreToWebToAToast() throws Exception {
        // With checkActivities on, starting an intent that nothing resolves fails, as it would on
        // a phone.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FirstAppActivity first = Ui.open(FirstAppActivity.class);
        first.findViewById(R.id.getMoreButto1n).performClick();
        assertNull(shadowOf(first).getNextStartedActivity());
        // With neither the store link nor the web link handled, nothing starts and a toast is
        // shown.
        assertEquals("You don't have any app that can open this link", ShadowToast.getTextOfLatestToast());

        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        installHandler(web);
        first.findViewById(R.id.getMoreButto1n).performClick();
        // Once only the web link has a handler, the button opens it.
        assertEquals(web, shadowOf(first).getNextStartedActivity().getDataString());

        String store = "market://details?id=" + app.getPackageName();
        installHandler(store);
        first.findViewById(R.id.getMoreButto1n).performClick();
        // Once the store link also resolves, it is chosen over the web link.
        assertEquals(store, shadowOf(first).getNextStartedActivity().getDataString());
    }

    private void installHandler(String link) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "org.example.browser";
        handler.activityInfo.name = "Browser";
        // The handler matches only an ACTION_VIEW intent for this exact link.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), handler);
    }

    @Test
    public void getReturnsTheBodyOrNullOnFailure() throws Exception {
        // Port 0 takes any free port; the handler echoes the decoded query back after "code=".
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/list", exchange -> {
            byte[] body = ("code=" + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The reply "code=code=a b" shows the client sends the value as the "code" query
            // parameter.
            assertEquals("code=code=a b", ResponseAd.startSynchronousGetRequest(app, base + "/api/list", "a b"));
            // An unknown path gets an error status from the server, and the method returns null.
            assertNull(ResponseAd.startSynchronousGetRequest(app, base + "/missing", "x"));
        } finally {
            server.stop(0);
        }
        // Once the server is stopped the connection fails, and the method returns null instead of
        // throwing.
        assertNull(ResponseAd.startSynchronousGetRequest(app, base + "/api/list", "x"));
    }
}
