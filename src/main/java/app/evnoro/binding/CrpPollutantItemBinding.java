/*
 * Holds one pollutant row's value and title views, found under the root when the binding is built,
 * and a static inflate that creates the row and its binding from crp_air_main_pollutant_item.
 */
package app.evnoro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarovo.server.evnoro.R;

/**
 * One pollutant of the air tab: its name and its value.
 */
public abstract class CrpPollutantItemBinding extends StaticBinding {
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView title;

    protected CrpPollutantItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.value = root.findViewById(R.id.value);
        this.title = root.findViewById(R.id.title);
    }

    @NonNull
    public static CrpPollutantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The result is cast to this abstract type, so it relies on the mapper building a subclass
        // such as CrpAirMainPollutantItemBinding for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.crp_air_main_pollutant_item, parent, attachToParent);
    }
}
