package simpleplayer.videohd.vidrecentallly;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the user leaves through the exit page's yes.
 */
public class Thankyou extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its text comes only from the layout. None is set here.
        setContentView(R.layout.thankyou);
    }
}
