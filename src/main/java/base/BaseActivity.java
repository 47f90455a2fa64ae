package base;

import android.app.Activity;
import android.os.Bundle;

import com.bratevo.glancenote.App;

/**
 * Hands each activity to the application's injection before its onCreate reads any field.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((App) getApplication()).inject(this);
        super.onCreate(savedInstanceState);
    }
}
