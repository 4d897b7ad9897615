/*
 * Holds the card, the icon and two text views of one life-index card, found by id when the binding
 * is built; inflate is the way to create one.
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
 * One life-index card of the home tab.
 */
public abstract class LifeIndexItemBinding extends StaticBinding {
    @NonNull
    public final View card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView briefText;
    @NonNull
    public final TextView nameText;

    protected LifeIndexItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.card = root.findViewById(R.id.card);
        this.icon = root.findViewById(R.id.icon);
        this.briefText = root.findViewById(R.id.brief_text);
        this.nameText = root.findViewById(R.id.name_text);
    }

    @NonNull
    public static LifeIndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding registered for
        // crp_item_weather_home_life_index_layout, cast to this type. Pass attachToParent false
        // when the caller adds the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.crp_item_weather_home_life_index_layout, parent, attachToParent);
    }
}
