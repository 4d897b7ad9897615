/*
 * Resolves the settings page's views under the root when the binding is built. The title bar is an
 * included layout, so it gets its own ItemImageTextBinding through DataBindingUtil.bind, while
 * every row is a plain id lookup. The policy, authority, personal-info and third-party rows are
 * TextViews, so their labels can be changed; the other rows are plain Views and need a cast for
 * anything more.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarovo.server.evnoro.R;

/**
 * The settings page: its toolbar and one row per entry.
 */
public abstract class CrpSettingBinding extends StaticBinding {
    @NonNull
    public final ItemImageTextBinding titleBar;
    @NonNull
    public final TextView privacyPolicyItem;
    @NonNull
    public final TextView servicePolicyItem;
    @NonNull
    public final TextView applicationAuthorityItem;
    @NonNull
    public final TextView personalInfoItem;
    @NonNull
    public final TextView thirdPartyServiceItem;
    @NonNull
    public final View disclaimerItem;
    @NonNull
    public final View feedbackItem;
    @NonNull
    public final View adConfigLayout;
    @NonNull
    public final View adConfigItem;
    @NonNull
    public final View debugInfoItem;
    @NonNull
    public final View debugExtraView;

    protected CrpSettingBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // bind works only on a view inflated from a data-binding layout, and the mapper's entry
        // for that layout decides the class, which must be ItemImageTextBinding or a subclass of
        // it.
        this.titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar));
        this.privacyPolicyItem = root.findViewById(R.id.privacy_policy_item);
        this.servicePolicyItem = root.findViewById(R.id.service_policy_item);
        this.applicationAuthorityItem = root.findViewById(R.id.application_authority_item);
        this.personalInfoItem = root.findViewById(R.id.personal_info_item);
        this.thirdPartyServiceItem = root.findViewById(R.id.third_party_service_item);
        this.disclaimerItem = root.findViewById(R.id.disclaimer_item);
        this.feedbackItem = root.findViewById(R.id.feedback_item);
        // Both the ad section's container and its row are kept, so callers can act on either one
        // separately.
        this.adConfigLayout = root.findViewById(R.id.ad_config_layout);
        this.adConfigItem = root.findViewById(R.id.ad_config_item);
        this.debugInfoItem = root.findViewById(R.id.debug_info_item);
        this.debugExtraView = root.findViewById(R.id.debug_extra_view);
    }
}
