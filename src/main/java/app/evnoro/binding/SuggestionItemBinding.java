/*
 * Keeps the icon and two text views of one suggestion row, found once by id in the constructor;
 * inflate is the entry point that builds it.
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
 * One life suggestion of the weather detail.
 */
public abstract class SuggestionItemBinding extends StaticBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvName;

    protected SuggestionItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivIcon = root.findViewById(R.id.iv_icon);
        // The ids carry a suggestion prefix that the field names leave out.
        this.tvTitle = root.findViewById(R.id.tv_suggestion_title);
        this.tvName = root.findViewById(R.id.tv_suggestion_name);
    }

    @NonNull
    public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.crp_item_weather_detail_life_index_layout, parent, attachToParent);
    }
}
