// Stand-in for what the phone itself does around the app under Robolectric: its media store and
// the creation of a screen's video surfaces, which Robolectric never creates.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowSurfaceView;

public final class Phone {
    private Phone() {
    }

    /** Installs the media store over PhoneMediaStore.FOLDER. */
    public static PhoneMediaStore install() {
        return PhoneMediaStore.install(PhoneMediaStore.FOLDER);
    }

    /** Creates the surface of every SurfaceView under view, telling its holder's callbacks. */
    public static void createSurfaces(View view) {
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                // Only surfaceCreated is sent here; Android also sends surfaceChanged after it.
                callback.surfaceCreated(holder);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                createSurfaces(group.getChildAt(i));
            }
        }
    }
}
