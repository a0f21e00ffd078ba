package app.search;

import android.content.Intent;
import android.net.Uri;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import app.overlay.PermissionUtils;
import voice.commands.CommandExecutor;
import voice.commands.CommandSink;
import voice.commands.CommandType;

import java.util.Collection;

/**
 * Represents a call to the specified [number].
 */
public final class CallAction extends DataAction {
    public final String number;
    
    public CallAction(String number) {
        super(CommandType.Call);
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
    }

    @Override
    public final void execute(CommandSink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        CommandExecutor host = sink.host;
        Intent intent;
        // A direct call needs telephony hardware and the CALL_PHONE permission. Otherwise the
        // dialer opens with the number filled in, so the user has to confirm.
        boolean hasCallFeature = host.activity.getPackageManager().hasSystemFeature("android.hardware.telephony");
        if (hasCallFeature && PermissionUtils.hasAllPermissions(host.activity, (Collection) ArraysKt.toList(new String[]{"android.permission.CALL_PHONE"}))) {
            Intrinsics.checkNotNullParameter(number, "number");
            // Encoding keeps characters such as '#' from being read as a URI fragment.
            intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(number)));
        } else {
            Intrinsics.checkNotNullParameter(number, "number");
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
        }
        sink.startIntent(intent);
    }

    @Override
    public final String getData() {
        return number;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CallAction)) {
            return false;
        }
        CallAction other = (CallAction) object;
        // Equality uses only the number, which matches hashCode.
        return Intrinsics.areEqual(this.number, other.number);
    }

    @Override
    public final int hashCode() {
        return number.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CallAction(number=").append(this.number).append(')').toString();
    }
}
