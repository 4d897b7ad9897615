/*
 * Base for bindings with a title and a secondary text view. The constructor forwards only the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBaseBinding extends ViewDataBinding {

    public ItemTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title
        , TextView secondary
    ) 
    {
            super(_bindingComponent, _root, _localFieldCount);
    }
}
