/*
 * Finds every entry view of the me tab by id once, in the constructor, and exposes them as final
 * fields for the tab to attach clicks to. The class is abstract, so a subclass is the one actually
 * built.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

/**
 * The me tab: one row per entry.
 */
public abstract class MeFragmentBinding extends StaticBinding {
    @NonNull
    public final View permissionSetting;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView servicePolicy;
    @NonNull
    public final TextView appAuthority;
    @NonNull
    public final TextView personalInfo;
    @NonNull
    public final TextView thirdParty;
    @NonNull
    public final View dialogOption;
    @NonNull
    public final View logout;
    @NonNull
    public final View feedback;
    @NonNull
    public final View adConfigLayout;
    /**
     * adConfig is looked up apart from adConfigLayout, so the outer layout and the inner entry can
     * be shown, hidden or clicked separately.
     */
    @NonNull
    public final View adConfig;
    @NonNull
    public final View debugInfo;

    protected MeFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each findViewById searches the whole tree under root; an id absent from the layout
        // leaves its field null despite the @NonNull mark.
        this.permissionSetting = root.findViewById(R.id.permission_setting);
        this.privacyPolicy = root.findViewById(R.id.privacy_policy);
        this.servicePolicy = root.findViewById(R.id.service_policy);
        this.appAuthority = root.findViewById(R.id.app_authority);
        this.personalInfo = root.findViewById(R.id.personal_info);
        this.thirdParty = root.findViewById(R.id.third_party);
        this.dialogOption = root.findViewById(R.id.dialog_option);
        this.logout = root.findViewById(R.id.logout);
        this.feedback = root.findViewById(R.id.feedback);
        this.adConfigLayout = root.findViewById(R.id.ad_config_layout);
        this.adConfig = root.findViewById(R.id.ad_config);
        this.debugInfo = root.findViewById(R.id.debug_info);
    }
}
