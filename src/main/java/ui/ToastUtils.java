/*
 * Shows a short toast from a string resource through the static application context.
 */
package ui;

import android.widget.Toast;

import com.bratevo.glancenote.App;

public class ToastUtils {

    public static void showToast(int resId) {
        Toast.makeText(App.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
