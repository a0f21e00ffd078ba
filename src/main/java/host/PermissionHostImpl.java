package host;

import java.util.Map;

import kotlin.Pair;

import app.commands2.ContactItem;
import app.contacts.PhoneNumber;
import app.voice.CallContactFragment;
import app.workflow.base.VoiceSearchFragment;
import com.bumptech.glide.UiHelpers;

import permissions.PermissionController;
import permissions.PermissionHost;
import permissions.PermissionRequestFragment;
import permissions.StateProvider;

/**
 * Permission host of a fragment; kind 13: call, 14: number search, 17: a PermissionRequestFragment hands the result to the
 * activity's PermissionController with its arguments, then removes itself.
 */
public final class PermissionHostImpl implements PermissionHost {
    public final int kind;
    public final Object owner;

    public PermissionHostImpl(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPermsResult(Map results) {
        // The results map is not read for kinds 13 and 14, so the flow goes on whether or not
        // permissions were granted.
        if (this.kind == 13) {
            // Call: with the call permission asked, a known number is called, else the number is searched by voice.
            CallContactFragment call = (CallContactFragment) this.owner;
            PhoneNumber number = (PhoneNumber) call.numberProperty.getValue(call, CallContactFragment.PROPERTIES[1]);
            ContactItem contact = (ContactItem) call.contactProperty.getValue(call, CallContactFragment.PROPERTIES[0]);
            String text = (String) call.textProperty.getValue(call, CallContactFragment.PROPERTIES[2]);
            // A number takes precedence over a contact, and a contact over text. With none of
            // them, a blank voice search opens.
            if (number != null) {
                call.onContactPicked(number, null);
            } else {
                UiHelpers.addFragmentOnce(call, contact != null ? new VoiceSearchFragment(contact) : text != null ? new VoiceSearchFragment(text) : new VoiceSearchFragment());
            }
            return;
        }
        if (this.kind == 14) {
            // Number search: with or without contacts, a given text is searched, else the number prompt follows.
            VoiceSearchFragment search = (VoiceSearchFragment) this.owner;
            String text = (String) search.textDelegate.getValue(search, VoiceSearchFragment.PROPERTIES[1]);
            if (text != null) {
                search.onRecognized(text);
            } else {
                search.onReady();
            }
            return;
        }
        // Kind 17 and any other kind land here. The activity must implement StateProvider.
        PermissionRequestFragment fragment = (PermissionRequestFragment) this.owner;
        PermissionController controller = (PermissionController) ((StateProvider) fragment.requireActivity()).getPermissionRequester();
        // The fragment's arguments travel with the results in one Pair.
        controller.resultFlow.tryEmit(new Pair(results, fragment.getArguments()));
        // The result can arrive after the state is saved, and a plain commit would throw
        // IllegalStateException then.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
