/*
 * Static one-line wrappers around Android framework and AndroidX calls. Each method forwards to a
 * single getter, field assignment, constructor or cast on its arguments and returns the result,
 * keeping no state of its own.
 */
package BriraVel.mylibrary;

import android.app.NotificationChannel;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.view.inspector.InspectionCompanion;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

final public class BriraVelApiHelper {
    public static void noOp() {
    }

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(ComponentDialog componentDialog) {
        return componentDialog.getOnBackInvokedDispatcher();
    }

    /**
     * Throws ClassCastException when obj is not an OnBackInvokedCallback; null passes through as
     * null.
     */
    public static OnBackInvokedCallback castToOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    /**
     * Changes the passed Configuration in place.
     */
    public static void setColorMode(Configuration newConfig, int newValue) {
        newConfig.colorMode = newValue;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attrs, int layoutInDisplayCutoutMode) {
        attrs.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    /**
     * Passes every argument unchanged to the layout.
     */
    public static void saveAttributeData(CoordinatorLayout layout, Context viewContext, int[] attrsArray, AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        layout.saveAttributeDataForStyleable(viewContext, attrsArray, attrs, typedArray, defStyleAttr, defStyleRes);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static ShortcutInfo.Builder createShortcutInfoBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * Only builds the channel object; it is not registered with the system here.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
