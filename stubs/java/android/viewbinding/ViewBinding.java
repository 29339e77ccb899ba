// Stand-in for androidx.viewbinding's android.viewbinding.ViewBinding (the viewbinding artifact
// is not served). The served data-binding ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
