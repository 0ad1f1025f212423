package org.dalvitro.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import androidx.core.content.FileProvider;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    @Test
    public void startsTheBridgeOnTheBundledPages() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        // This is set before setupActivity so the package is already registered when the activity
        // is created and started.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        assertEquals("Program", activity.getString(R.string.app_name));
        // The expected URI uses the provider authority and the my_cache_images path name, so
        // renaming either one breaks this assertion.
        assertEquals("content://org.dalvitro.app.fileprovider/my_cache_images/a.png", FileProvider.getUriForFile(
                activity, "org.dalvitro.app.fileprovider", new File(activity.getCacheDir(), "a.png")).toString());
    }
}
