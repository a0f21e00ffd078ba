package app.voice;

import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import app.collections.PropertyReference;
import app.contacts.PhoneNumber;
import app.lambdas.PermissionHostAdapter;
import app.overlay.PermissionUtils;
import app.properties.DelegateFactory;
import app.search.DialNumberAction;
import app.workflow.base.ContactCallback;
import app.workflow.base.DictationPresenter;
import permissions.AskPermsFragment;
import permissions.PermissionHost;
import permissions.PermissionHostProvider;

import com.google.android.gms.internal.ads.tr0;

import java.util.Collection;

/**
 * Asks for call permission, then dials the number of the chosen contact.
 */
public final class CallContactFragment extends DictationPresenter implements ContactCallback, PermissionHostProvider {
    public static final KProperty[] PROPERTIES;
    /**
     * The three delegates must index PROPERTIES in the same order the static block fills it:
     * contact, number, text.
     */
    public final ReadWriteProperty contactProperty = DelegateFactory.create$default(this, null, 3).provide(this, PROPERTIES[0]);
    public final ReadWriteProperty numberProperty = DelegateFactory.create$default(this, null, 3).provide(this, PROPERTIES[1]);
    public final ReadWriteProperty textProperty = DelegateFactory.create$default(this, null, 3).provide(this, PROPERTIES[2]);
    public final PermissionHostAdapter actionHandler = new PermissionHostAdapter(13, this);

    static {
        // Must run before any instance field, since the delegates read PROPERTIES during
        // construction.
        KProperty[] properties = new KProperty[3];
        PropertyReference contactReference = new PropertyReference(CallContactFragment.class, "contact", "getContact()Lru/dravalia/voicesearch/core/data/Contact;");
        Reflection.factory.getClass();
        properties[0] = contactReference;
        properties[1] = new PropertyReference(CallContactFragment.class, "number", "getNumber()Ltech/dravalia/common/contacts/Num;");
        properties[2] = new PropertyReference(CallContactFragment.class, "text", "getText()Ljava/lang/String;");
        PROPERTIES = properties;
    }

    @Override
    public final void showPrompt() {
        // The prompt requests only CALL_PHONE before a contact is chosen.
        com.bumptech.glide.d_2.r0(this, new AskPermsFragment((Collection) tr0.P("android.permission.CALL_PHONE"), true));
        TypedValue typedValue = PermissionUtils.typedValue;
    }

    @Override
    public final void onContactSelected(PhoneNumber phoneNumber, String str) {
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        // Dials the normalized form, not the display form, of the number.
        dispatchAction(new DialNumberAction(phoneNumber.getNormalized()));
    }

    @Override
    public final PermissionHost getPermissionHost() {
        return this.actionHandler;
    }
}
