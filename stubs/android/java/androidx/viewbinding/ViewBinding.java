// Stand-in for androidx.viewbinding's ViewBinding interface: the generated binding classes implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
