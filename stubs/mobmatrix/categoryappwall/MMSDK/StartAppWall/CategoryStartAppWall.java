// Stand-in for the start screen's app wall, served by an ad network (not rebuilt): it shows no apps.
package mobmatrix.categoryappwall.MMSDK.StartAppWall;

import android.app.Activity;
import android.widget.LinearLayout;

public class CategoryStartAppWall {
    public void AdultAppWall(Activity activity) {
    }

    public LinearLayout layout_recycle(Activity activity) {
        return new LinearLayout(activity);
    }
}
