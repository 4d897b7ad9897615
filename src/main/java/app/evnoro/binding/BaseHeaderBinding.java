/*
 * Resolves one day row's views under its root when the binding is built, and offers a static
 * inflate that creates the row and its binding in one call through DataBindingUtil.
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
 * One day of the weather detail's list.
 */
public abstract class BaseHeaderBinding extends StaticBinding {
    @NonNull
    public final View container;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView ivWeatherIcon;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvTemperature;

    protected BaseHeaderBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The row root itself is the container, so it needs no lookup and can never be null.
        this.container = root;
        this.tvDay = root.findViewById(R.id.tv_day);
        this.tvDate = root.findViewById(R.id.tv_day_date);
        this.ivWeatherIcon = root.findViewById(R.id.iv_day_weather);
        this.tvWeather = root.findViewById(R.id.tv_day_weather);
        this.tvTemperature = root.findViewById(R.id.tv_day_temperature);
    }

    @NonNull
    public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The generic result is inferred as BaseHeaderBinding, so the mapper's binding for
        // crp_item_detail_date_layout must extend this type or the call fails with a
        // ClassCastException; attachToParent true adds the row to parent at once, as
        // LayoutInflater does.
        return DataBindingUtil.inflate(inflater, R.layout.crp_item_detail_date_layout, parent, attachToParent);
    }
}
