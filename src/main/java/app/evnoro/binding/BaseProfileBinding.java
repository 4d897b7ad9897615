/*
 * Resolves the city manager's ten views by id under the root in one pass, when the binding is
 * built. Every field is final and marked @NonNull, so each id must exist in the inflated layout; a
 * renamed id must be changed here too, or the field holds null.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.R;

/**
 * The city manager: the toolbar, the GPS place panel, the locate and add buttons and the saved places.
 */
public abstract class BaseProfileBinding extends StaticBinding {
    @NonNull
    public final View toolbar;
    @NonNull
    public final View backButton;
    /**
     * editButton, locationName and temperatureText are TextViews and weatherIcon is an ImageView,
     * so callers can set text and images without casts; the remaining fields are plain Views apart
     * from the recycler view.
     */
    @NonNull
    public final TextView editButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView locationName;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final View locationButton;
    @NonNull
    public final RecyclerView cityRecyclerView;
    @NonNull
    public final View addButton;

    protected BaseProfileBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.backButton = root.findViewById(R.id.back_button);
        this.editButton = root.findViewById(R.id.edit_button);
        this.closeButton = root.findViewById(R.id.close_button);
        this.weatherIcon = root.findViewById(R.id.weather_icon);
        this.locationName = root.findViewById(R.id.location_name);
        this.temperatureText = root.findViewById(R.id.temperature_text);
        this.locationButton = root.findViewById(R.id.location_button);
        this.cityRecyclerView = root.findViewById(R.id.city_recycler_view);
        this.addButton = root.findViewById(R.id.add_button);
    }
}
