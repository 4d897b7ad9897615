/*
 * Unlike the StaticBinding family, this class takes its views ready-made from a subclass
 * constructor instead of looking them up by id. It extends ViewDataBinding directly, so the
 * concrete subclass must supply the binding methods itself.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The weather detail page: today's block, the days, the suggestions and the share, speak and back
 * buttons. The parameters come in the order ActivityPickerBinding passes them.
 */
public abstract class WeatherDetailBinding extends ViewDataBinding {
    @NonNull
    public final View btnShare;
    @NonNull
    public final View btnSpeech;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final FrameLayout dayContainer;
    @NonNull
    public final ImageView ivWeatherIcon;
    @NonNull
    public final RecyclerView rvSuggestions;
    @NonNull
    public final RecyclerView rvDays;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWeather;

    /**
     * The views arrive by position. Swapping two arguments of the same type, such as suggestions
     * and days or date and city, still compiles but fills the wrong fields.
     */
    public WeatherDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , View share
        , ConstraintLayout content
        , FrameLayout dayContainer
        , LinearLayout divider
        , View speech
        , TextView back
        , ImageView weatherIcon
        , View line
        , RecyclerView suggestions
        , RecyclerView days
        , TextView date
        , TextView pageTitle
        , TextView subtitle
        , TextView city
        , TextView temperature
        , TextView weather) {
        // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots
        // the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field keeps the reference it is passed, so it holds exactly the view the subclass
        // supplied, or null if null was passed.
        this.btnShare = share;
        this.dayContainer = dayContainer;
        this.btnSpeech = speech;
        this.btnBack = back;
        this.ivWeatherIcon = weatherIcon;
        this.rvSuggestions = suggestions;
        this.rvDays = days;
        this.tvDate = date;
        this.tvCity = city;
        this.tvTemperature = temperature;
        this.tvWeather = weather;
    }
}
