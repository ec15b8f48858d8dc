// Stand-in for the phone's equalizer effect. Robolectric's ShadowEqualizer knows only the number
// of bands and presets; the other short-valued getters fail. This supplies a five-band device's
// defaults: a level range of -1500..1500 mB, flat bands, preset 0 and the bands' centre
// frequencies. Registered with shadows= in robolectric.properties.
package phone;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * Every frequency gives band 0 here, while a real Equalizer's getBand() returns the band that
 * holds it.
 */
@Implements(Equalizer.class)
public class PhoneEqualizer extends ShadowEqualizer {
    private static final int[] CENTER_FREQUENCIES_MHZ = {60000, 230000, 910000, 3600000, 14000000};

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        Optional<ByteBuffer> known = super.getDefaultParameter(parameter);
        if (known.isPresent()) {
            return known;
        }
        ByteBuffer key = parameter.duplicate().order(ByteOrder.nativeOrder());
        int band = key.remaining() >= 8 ? key.getInt(4) : 0;
        ByteBuffer value = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        switch (key.getInt(0)) {
            case Equalizer.PARAM_LEVEL_RANGE:
                value.putShort((short) -1500).putShort((short) 1500);
                break;
            case Equalizer.PARAM_BAND_LEVEL:
            case Equalizer.PARAM_CURRENT_PRESET:
            case Equalizer.PARAM_GET_BAND:
                value.putShort((short) 0);
                break;
            case Equalizer.PARAM_CENTER_FREQ:
                value.putInt(CENTER_FREQUENCIES_MHZ[band % CENTER_FREQUENCIES_MHZ.length]);
                break;
            default:
                return Optional.empty();
        }
        value.flip();
        return Optional.of(value);
    }
}
