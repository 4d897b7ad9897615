/*
 * Resolves the page's nine views by id under the root in one pass, when the binding is built. The
 * three permission rows and their three status texts are looked up in the same order, first,
 * second and third. All the fields are final and marked @NonNull, so every id must exist in the
 * layout.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

/**
 * The permission settings page: one row per permission with its state, and the charge-protect switch.
 */
public abstract class CrpPermissionsSettingBinding extends StaticBinding {
    /**
     * A TextView rather than a plain View, so the back control can carry a label.
     */
    @NonNull
    public final TextView backView;
    @NonNull
    public final View firstPermissionItem;
    @NonNull
    public final TextView phoneStateStatusText;
    @NonNull
    public final View secondPermissionItem;
    @NonNull
    public final TextView storageStatusText;
    @NonNull
    public final View thirdPermissionItem;
    @NonNull
    public final TextView locationStatusText;
    @NonNull
    public final View hideOnVerifyView;
    /**
     * An ImageView rather than a switch widget, so it keeps no checked state; its on or off look
     * comes only from the image that callers set.
     */
    @NonNull
    public final ImageView chargeProtectSwitch;

    protected CrpPermissionsSettingBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.backView = root.findViewById(R.id.back_view);
        this.firstPermissionItem = root.findViewById(R.id.first_permission_item);
        this.phoneStateStatusText = root.findViewById(R.id.phone_state_status_text);
        this.secondPermissionItem = root.findViewById(R.id.second_permission_item);
        this.storageStatusText = root.findViewById(R.id.storage_status_text);
        this.thirdPermissionItem = root.findViewById(R.id.third_permission_item);
        this.locationStatusText = root.findViewById(R.id.location_status_text);
        this.hideOnVerifyView = root.findViewById(R.id.hide_on_verify_view);
        this.chargeProtectSwitch = root.findViewById(R.id.charge_protect_switch);
    }
}
