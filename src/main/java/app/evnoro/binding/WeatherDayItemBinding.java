/*
 * Holds the views of one day cell: the root as container, plus the day, date, icon, weather and
 * temperature views found by id. inflate builds it from its layout.
 */
package app.evnoro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarovo.server.evnoro.R;

/**
 * One day of the home tab's grid.
 */
public abstract class WeatherDayItemBinding extends StaticBinding {
    @NonNull
    public final View container;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView weatherText;
    @NonNull
    public final TextView temperatureText;

    protected WeatherDayItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // container is the root view itself, not a child, so a click or background set on it
        // covers the whole cell.
        this.container = root;
        this.dayText = root.findViewById(R.id.day_text);
        this.dateText = root.findViewById(R.id.date_text);
        this.weatherIcon = root.findViewById(R.id.weather_icon);
        this.weatherText = root.findViewById(R.id.weather_text);
        this.temperatureText = root.findViewById(R.id.temperature_text);
    }

    @NonNull
    public static WeatherDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.crp_item_home_date_layout, parent, attachToParent);
    }
}
