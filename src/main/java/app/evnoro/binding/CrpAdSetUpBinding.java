/*
 * Resolves the ad switch row's views under the root once, when the binding is built. The status
 * text and the icon are typed, so callers can change the label and the image of the switch without
 * casts.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

/**
 * The ad setting page: the recommended-ads switch row.
 */
public abstract class CrpAdSetUpBinding extends StaticBinding {
    @NonNull
    public final View backButton;
    @NonNull
    public final View switchContainer;
    @NonNull
    public final TextView switchStatusText;
    @NonNull
    public final ImageView switchIcon;

    protected CrpAdSetUpBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.backButton = root.findViewById(R.id.back_button);
        this.switchContainer = root.findViewById(R.id.switch_container);
        this.switchStatusText = root.findViewById(R.id.switch_status_text);
        this.switchIcon = root.findViewById(R.id.switch_icon);
    }
}
