package simpleplayer.videohd.vidrecentallly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void launcherStartsUnderMyAppAndShowsStart() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("simpleplayer.videohd.vidrecentallly");
        assertEquals(getstartactivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);

        getstartactivity activity = Robolectric.buildActivity(getstartactivity.class, launch).setup().get();
        assertEquals("Start", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
    }
}
