/*
 * Builds one component value per call to execute, chosen by kind. Kind 0 reads a platform fact
 * about the running app and returns it with the tag in an InfoEntry. Any other kind runs a wrapped
 * factory inside a named trace section. The constructor only stores tag, kind and payload, so
 * payload must be an InstallationReferrer for kind 0 and a ComponentEntry otherwise, or the cast
 * in execute throws ClassCastException.
 */
package app.installinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;
import com.google.firebase.FirebaseCommonRegistrar;
import components.ComponentEntry;
import components.ComponentFactory;
import container.ComponentContainer;
import app.ui.InfoSource;

public final class ComponentInfoTask implements ComponentFactory {

    /**
     * Picks the branch in execute: 0 takes the platform-value path, and any other value takes the
     * traced delegate path.
     */
    public final int kind;
    public final Object payload;
    public final String tag;

    public ComponentInfoTask(String tag, int kind, Object payload) {
        this.kind = kind;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object execute(ComponentContainer container) {
        switch (kind) {
            case 0: {
                // Reports a platform value of the running app under this tag.
                InstallationReferrer installationReferrer = (InstallationReferrer) payload;
                Context context = (Context) container.get(Context.class);
                int sourceKind = ((InfoSource) installationReferrer).kind;
                // The empty string is returned whenever a branch finds nothing: a null
                // ApplicationInfo, an older platform, no matching feature or no installer.
                String value = "";
                switch (sourceKind) {
                    case 20: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 21: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so on API 23 and
                        // below this case yields the empty string.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 22: {
                        int sdk = Build.VERSION.SDK_INT;
                        // The feature checks run in a fixed order and the first match wins, so a
                        // device reporting both television and watch yields tv. Embedded is only
                        // tested on API 26 and above.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // The installer package name is passed to FirebaseCommonRegistrar.a,
                            // and its result is the reported value.
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new InfoEntry(tag, value);
            }
            default: {
                // Runs the wrapped factory inside a trace section named by the tag.
                ComponentEntry entry = (ComponentEntry) payload;
                try {
                    // beginSection sits inside the try, so the finally pairs it with endSection
                    // and closes the section even when the wrapped factory throws.
                    Trace.beginSection(tag);
                    return entry.factory.execute(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
