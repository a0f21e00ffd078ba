/*
 * Builds component instances on demand from a lookup. Kind 0 returns a NamedValue that pairs the
 * label with a string read from the application Context, and the extractor's own kind chooses
 * which string; any other kind runs the spec's factory inside a trace section named by the label.
 */
package app.holder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.InstanceFactory;
import extractors.KindedExtractor;
import shared.ComponentLookup;

public final class TracedProvider implements InstanceFactory {
    public final int index;
    public final String label;
    public final Object source;

    public TracedProvider(int kind, Object source, String label) {
        this.index = kind;
        this.label = label;
        this.source = source;
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        int kind = this.index;
        Object target = this.source;
        String name = this.label;
        switch (kind) {
            case 0 : {
                ValueExtractor extractor = (ValueExtractor) target;
                Context context = (Context) lookup.get(Context.class);
                int extractorKind = ((KindedExtractor) extractor).kind;
                // Falls back to an empty string when the needed info is unavailable.
                String result = "";
                switch (extractorKind) {
                    case 12 : {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            result = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    // ApplicationInfo.minSdkVersion exists only from API 24, so older devices keep
                    // the empty fallback.
                    case 13 : {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            result = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 14 :
                        result = detectDeviceType(context);
                        break;
                    // Any other extractor kind reads the installer package name, and a null
                    // installer leaves the empty result.
                    default : {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            result = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }

                return new NamedValue(name, result);
            }
            default : {
                ComponentSpec spec = (ComponentSpec) target;
                try {
                    // The finally block ends the section even when the factory throws, keeping
                    // begin and end calls balanced on this thread.
                    Trace.beginSection(name);
                    return spec.factory.create(lookup);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: tv, watch, automotive (API 23 and up), embedded (API 26 and
     * up), else an empty string. A device reporting both television and watch features returns
     * "tv".
     */
    private static String detectDeviceType(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : (context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : ((sdk < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
                ? (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "") : "auto"));
    }
}
