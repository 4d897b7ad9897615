/*
 * Keeps the web view, back button and title text of the in-app page, each found by id under root
 * once when the binding is constructed. The page can then load content and set its title without
 * further lookups.
 */
package app.evnoro.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

/**
 * The in-app web page: its toolbar and the web view.
 */
public abstract class NewsWebBinding extends StaticBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final View backButton;
    @NonNull
    public final TextView titleView;

    protected NewsWebBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.webView = root.findViewById(R.id.web_view);
        this.backButton = root.findViewById(R.id.back_button);
        this.titleView = root.findViewById(R.id.title_view);
    }
}
